/*
 * Drives the settlement edit screen. It loads a saved record by id, loads contract types and cost
 * types for a project, loads the reserved and returned bond lists, saves the form with
 * attachments, and submits a record through the model's getBidFileSongshen call. Each public
 * method returns early when no view is attached, builds a parameter map, and enqueues a Retrofit
 * call from the shared model. Every response callback re-checks attachment, calls hideLoading,
 * parses the body with GsonParse into a ResultInfo and treats code 200 as success. Network
 * failures go to onError, and three callbacks are kept in fields and reused across requests.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.customer.bean.ContractTypeByProjectIdBean;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceDetailBean;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceDetailEditContract;
import com.hzy.projectmanager.function.settlement.model.FinalBalanceDetailEditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 竣工费用结算添加编辑
 */

public class FinalBalanceDetailEditPresenter extends BaseMvpPresenter<FinalBalanceDetailEditContract.View> implements FinalBalanceDetailEditContract.Presenter {

    /**
     * Supplies every Retrofit call this presenter enqueues. It is created once with the presenter
     * and shared by all requests, including those answered by the callback fields below.
     */
    private FinalBalanceDetailEditContract.Model mModel = new FinalBalanceDetailEditModel();


    /**
     * Loads one settlement record by id. Code 200 hands the parsed FinalBalanceDetailBean to
     * onDelSuccess, and any other code hands the server message to onNoListSuccessful. An empty
     * HTTP body hands null to onDelSuccess. If parsing yields a null ResultInfo, the view only
     * gets hideLoading.
     */
    @Override
    public void getBidFileBuyById(String id) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>(4);
            // The uuid is read from SPUtils when the request is built, so each call sends the
            // value stored at that moment.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));

            map.put("id", id);

            mModel.getBidFileBuyById(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();

                    // The view may have detached while the request was in flight, so attachment is
                    // checked again before mView is touched.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResultInfo<FinalBalanceDetailBean> info;
                    try {
                        if (body != null) {
                            // body.string() reads the whole response once. An IOException from
                            // that read is only printed, which leaves the view with loading hidden
                            // and no result callback.
                            info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<FinalBalanceDetailBean>>() {
                            }.getType());
                            if(info != null){
                                FinalBalanceDetailBean data = info.getData();
                                if (mView != null) {
                                    if (info.getCode().equals("200")) {
                                        mView.onDelSuccess(data);
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onDelSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A network failure calls hideLoading and onError, so the loading state the view
                // showed is cleared.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches contract types for a project, sending project_id and openType but not the uuid the
     * other requests carry. Code 200 goes to onContractTypeSuccess, and an empty HTTP body sends
     * null to it. Other codes send the server message to onNoListSuccessful.
     */
    @Override
    public void getContractTypeByProjectId(String projectId,String type) {

        if (!isViewAttached()) {
            return;
        }
        try {
            // The capacity of 1 is only a sizing hint; the HashMap grows to hold both entries.
            Map<String, Object> map = new HashMap<>(1);
            map.put("project_id", projectId);
            map.put("openType", type);


            mModel.getContractTypeByProjectId(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();

                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();

                    ResultInfo<List<ContractTypeByProjectIdBean>> info;
                    try {

                        if (body != null) {
                            info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ContractTypeByProjectIdBean>>>() {
                            }.getType());
                            if (info != null) {
                                List<ContractTypeByProjectIdBean> data = info.getData();
                                if (mView != null) {
                                    if (info.getCode().equals("200")) {
                                        mView.onContractTypeSuccess(data);
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onContractTypeSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves the settlement form as a multipart request. Each text field becomes a RequestBody
     * entry in the map, and the attachment paths become parts named attachments. Code 200 passes
     * the returned string to onSuccess. Any other code, and an empty HTTP body, go to
     * onNoListSuccessful, the empty-body case with a null message.
     */
    @Override
    public void saveFinal(String id, String name, String type, String contractId, String projectId, String subjectId, String applyDate,
                          String money, String contractListArray, List<AwardDetailBean> contractJfList, String contractEndDate,
                          String thisSumMoney, String lastSumMoney, String payMoney, String zkBondListArray, String fhBondListArray, List<String> attachments, String sendAuditMoney,String subjectName) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, RequestBody> map = new HashMap<>(10);
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));

            map.put("project_id", Utils.toRequestBody(projectId));
            // TextUtils.isEmpty is true for both null and empty text, so a missing id leaves the
            // id field out of the request rather than sending an empty value.
            if(!TextUtils.isEmpty(id)) {
                map.put("id", Utils.toRequestBody(id));
            }
            //文件名称
            map.put("name", Utils.toRequestBody(name));

            //结算类型
            map.put("type",  Utils.toRequestBody(type));

            // listType is always sent as the fixed value 0, whatever the caller passes.
            map.put("listType",  Utils.toRequestBody("0"));

            //合同结束日期
            map.put("contractEndDate",  Utils.toRequestBody(contractEndDate));

            //合同ID
            map.put("contract_id",  Utils.toRequestBody(contractId));

            // subject_id and subject_name are each added only when non-empty, independently of
            // each other, so one can be sent without the other.
            if(!TextUtils.isEmpty(subjectId)) {
                map.put("subject_id", Utils.toRequestBody(subjectId));
            }
            if(!TextUtils.isEmpty(subjectName)) {
                map.put("subject_name", Utils.toRequestBody(subjectName));
            }

            //日期
            map.put("apply_date",  Utils.toRequestBody(applyDate));

            //金额
            if(!TextUtils.isEmpty(money)) {
                map.put("money", Utils.toRequestBody(money));
            }else{
                // Null or empty money is replaced by the text 0.00, so the money field is always
                // present. For example, a blank amount on the form is sent as 0.00.
                map.put("money",  Utils.toRequestBody("0.00"));
            }

            //本期申请送审金额
            map.put("sendAuditMoney",  Utils.toRequestBody(sendAuditMoney));

            //合同总金额
            map.put("thisSumMoney",  Utils.toRequestBody(thisSumMoney));

            //截至上期累计支付（付款）申请款
            map.put("lastSumMoney",  Utils.toRequestBody(lastSumMoney));

            //截至本期累计支付（付款）申请款
            map.put("payMoney",  Utils.toRequestBody(payMoney));

            //质保金预留
            map.put("zkBondListArray",  Utils.toRequestBody(zkBondListArray));

            //返回质保金
            map.put("fhBondListArray",  Utils.toRequestBody(fhBondListArray));

            //合同附表
            map.put("contractListArray",  Utils.toRequestBody(contractListArray));

            //甲方金额
            if(!ListUtil.isEmpty(contractJfList)) {
                // The party-A list is serialized by Gson into a JSON array and sent only when
                // ListUtil.isEmpty reports it non-empty. Otherwise no contractJfListArray field is
                // sent, while the two bond arrays and contractListArray above are always sent as
                // the strings passed in.
                map.put("contractJfListArray", Utils.toRequestBody(new Gson().toJson(contractJfList)));
            }

            // Attachments are compressed and wrapped on the calling thread before the call is
            // enqueued. An exception thrown here lands in the outer catch, and then no request is
            // made.
            List<MultipartBody.Part> parts = Utils.compressImage(attachments, "attachments");

            mModel.saveFinal(map, parts).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();

                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();

                    ResultInfo<String> info;
                    try {

                        if (body != null) {
                            info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                            }.getType());
                            if (info != null) {
                                String data = info.getData();
                                if (mView != null) {
                                    if (info.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            // An empty HTTP body is reported through onNoListSuccessful with a
                            // null message here, unlike the load and approval methods, which
                            // report it through their success callbacks.
                            if (mView != null) {
                                mView.onNoListSuccessful(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the record id and uuid through the model's getBidFileSongshen call. Code 200 passes
     * the returned string to onAudioSuccess, and an empty HTTP body passes null to it. Other codes
     * send the server message to onNoListSuccessful.
     */
    @Override
    public void approval(String id) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));

            map.put("id", id);

            mModel.getBidFileSongshen(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();

                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();

                    ResultInfo<String> info;
                    try {

                        if (body != null) {
                            info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                            }.getType());
                            if (info != null) {
                                String data = info.getData();
                                if (mView != null) {
                                    if (info.getCode().equals("200")) {
                                        mView.onAudioSuccess(data);
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onAudioSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One callback object lives in this field and is reused by every requestCostTypeData call.
     * Overlapping requests therefore report to the same view methods in whatever order their
     * responses arrive.
     */
    private Callback<ResponseBody> mCostTypeCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // Attachment is checked before the body is touched, so a reply for a detached view is
            // dropped without being read.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                mView.hideLoading();
                if (body != null) {
                    ResultInfo<List<CostTypeBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<CostTypeBean>>>() {
                    }.getType());
                    if (info != null) {
                        // "200".equals is null-safe, so a missing code skips both branches and the
                        // view only gets hideLoading.
                        if ("200".equals(info.getCode())) {
                            mView.onCostTypeSuccess(info.getData());
                        } else if ("404".equals(info.getCode())) {
                            // Code 404 delivers an empty ArrayList to onCostTypeSuccess instead of
                            // nothing. Codes other than 200 and 404 produce no result callback.
                            mView.onCostTypeSuccess(new ArrayList<>());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // In this handler onError runs before hideLoading, the reverse of the order in the
            // other failure handlers.
            mView.onError(t);
            mView.hideLoading();
        }
    };

    @Override
    public void requestCostTypeData(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("project_id", projectId);
        // Unlike the other public methods, no try block wraps this request. Only project_id is
        // sent, and the reply goes to the shared mCostTypeCallback.
        mModel.costTypeRequest(map).enqueue(mCostTypeCallback);
    }


    /**
     * Receives the bond list requested by getBond with type 1. Only code 200 reaches onFhSuccess.
     * Other codes, a null parse result and an empty body all end after hideLoading with no result
     * callback.
     */
    private Callback<ResponseBody> mBondFhCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            ResultInfo<ArrayList<BondBean>> info;
            if (body != null) {
                try {
                    info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ArrayList<BondBean>>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            mView.onFhSuccess(info.getData());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }

            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Plays the same role for type 0 requests. It parses the same ArrayList<BondBean> shape but
     * delivers it to onZkSuccess.
     */
    private Callback<ResponseBody> mBondZkCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            ResultInfo<ArrayList<BondBean>> info;
            if (body != null) {
                try {
                    info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ArrayList<BondBean>>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            mView.onZkSuccess(info.getData());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }

            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * 获取质保金
     *
     * @param relationId
     * @param type       0-质保金预留  1-返回质保金
     */
    private void getBond(String relationId, String type, String contractId) {

        // Builds the query for one bond list; the two calls from getBondDetail differ only in
        // type. This helper does not check view attachment and relies on its caller to do so.
        Map<String, Object> map = new HashMap<>(4);
        map.put("relationId", relationId);
        // initFlag is stored as the Integer 1, not as a string like the other entries.
        map.put("initFlag", 1);
        map.put("type", type);
        map.put("contractId", contractId);


        // The type picks the callback that handles the reply: 0 goes to mBondZkCallback and 1 goes
        // to mBondFhCallback. Any other value builds the map but enqueues nothing.
        if ("0".equals(type)) {
            mModel.getData(map).enqueue(mBondZkCallback);
        } else if ("1".equals(type)) {
            mModel.getData(map).enqueue(mBondFhCallback);
        }

    }

    /**
     * 获取质保金详情
     *
     * @param relationId
     */
    @Override
    public void getBondDetail(String relationId, String contractId) {
        // This single attachment check covers both bond requests issued below.
        if (!isViewAttached()) {
            return;
        }

        // Both requests are enqueued back to back and run concurrently, so onZkSuccess and
        // onFhSuccess may arrive in either order. Each reply calls hideLoading, so the loading
        // state clears when the first one returns, not when both have arrived.
        getBond(relationId, "0", contractId);
        getBond(relationId, "1", contractId);
    }
}
