/*
 * Presents a contract settlement detail screen. Each public method checks that the view is
 * attached, builds a parameter map and enqueues a call on the model. A matching Callback field
 * parses the JSON body into a ResultInfo and hands the data to the view. Success is judged by the
 * code "200" inside the parsed body, while transport failures go to onError. Saving chains into an
 * approval request when asked: saveData records isNeedSend, the save callback reads it and calls
 * sendApproval with the returned data. Bond details come from two requests that differ only in
 * their type value and land in separate callbacks.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementApprovalDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ContractTypeBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.ContractSettlementDetailContract;
import com.hzy.projectmanager.function.settlement.model.ContractSettlementDetailModel;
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
 * mView and isViewAttached come from BaseMvpPresenter. Every callback tests isViewAttached before
 * touching mView, so a response arriving after detach is dropped without hiding the loading
 * indicator.
 */
public class ContractSettlementDetailPresenter extends BaseMvpPresenter<ContractSettlementDetailContract.View>
        implements ContractSettlementDetailContract.Presenter {

    /**
     * Created once in the constructor and used for every request; nothing in this class replaces
     * it.
     */
    private ContractSettlementDetailContract.Model mModel;
    /**
     * Written by saveData and read by mSaveCallback only when the save response arrives; it is not
     * captured per request. A second saveData call before the first response changes which branch
     * that first response takes.
     */
    private boolean isNeedSend;

    public ContractSettlementDetailPresenter() {
        mModel = new ContractSettlementDetailModel();
    }

    /**
     * Handles the list for getDanList. Unlike the other callbacks, a parsed body whose code is not
     * "200" still reaches the view as onDanSuccess(null), so the view hears back either way. A
     * null parse result sends nothing.
     */
    private Callback<ResponseBody> mDanCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Retrofit leaves body() null for non-2xx HTTP statuses, so such responses only hide
            // the loading indicator and return at the null check.
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (null == body) {
                return;
            }
            try {
                // body.string() reads and consumes the whole stream, so it can be called once. A
                // read failure lands in the catch with the indicator already hidden.
                ResultInfo<ArrayList<SettlementListBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ArrayList<SettlementListBean>>>() {
                }.getType());
                if (null != info) {
                    if (info.getCode().equals("200")) {
                        mView.onDanSuccess(info.getData());
                    } else {
                        mView.onDanSuccess(null);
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
    };

    /**
     * Delivers the settlement record requested by getDetailData. Any code other than "200" only
     * hides the loading indicator and leaves the view unchanged.
     */
    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (null == body) {
                return;
            }
            try {
                ResultInfo<ContractSettlementDetailBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ContractSettlementDetailBean>>() {
                }.getType());
                if (null != info) {
                    if (info.getCode().equals("200")) {
                        mView.onSuccess(info.getData());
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
    };

    /**
     * Follows the same steps as mDetailCallback, but for the record requested by
     * getApprovalDetail, delivered through onApprovalDetailSuccess.
     */
    private Callback<ResponseBody> mApprovalDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (null == body) {
                return;
            }
            try {
                ResultInfo<ContractSettlementApprovalDetailBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ContractSettlementApprovalDetailBean>>() {
                }.getType());
                if (null != info) {
                    if (info.getCode().equals("200")) {
                        mView.onApprovalDetailSuccess(info.getData());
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
    };

    /**
     * Returns the contract type list for getContractType. It calls hideLoading although
     * getContractType does not call showLoading first.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (null == body) {
                return;
            }
            try {
                ResultInfo<List<ContractTypeBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ContractTypeBean>>>() {
                }.getType());
                if (null != info) {
                    if (info.getCode().equals("200")) {
                        mView.onTypeSuccess(info.getData());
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
    };

    /**
     * Decides between finishing and chaining. On "200" with isNeedSend true, the loading indicator
     * stays up and the returned data string goes to sendApproval as the record id;
     * mApprovalCallback later hides the indicator. Every other path hides it here.
     */
    private Callback<ResponseBody> mSaveCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (null != body) {
                    ResultInfo<String> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            // Example: after saveData(true, ...), a reply with code "200" and data
                            // "X" calls sendApproval("X"). The view gets onSaveSuccess only when
                            // that second call also answers "200".
                            if (isNeedSend) {
                                sendApproval(info.getData());
                            } else {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        } else {
                            // A code other than "200" passes the server message to onSaveFail, and
                            // no approval request is made even if isNeedSend is true.
                            mView.onSaveFail(info.getMessage());
                            mView.hideLoading();
                        }
                    } else {
                        mView.hideLoading();
                    }
                } else {
                    mView.hideLoading();
                }
            } catch (IOException e) {
                // The indicator is hidden here on a read failure because no later callback will
                // run for this save.
                e.printStackTrace();
                mView.hideLoading();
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
     * Submits a saved record for approval. onSaveSuccess fires only on "200". A failed call hides
     * the loading indicator and reports the error to the view.
     */
    private Callback<ResponseBody> mApprovalCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing, so the indicator left up by mSaveCallback is
            // cleared on any response, including an empty body or a read failure.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultInfo<String> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            mView.onSaveSuccess();
                        } else {
                            mView.onSaveFail(info.getMessage());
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
     * Loads the dictionary values requested by getMethodType. Neither that method nor this
     * callback touches the loading indicator, and only code "200" reaches the view.
     */
    private Callback<ResponseBody> mMethodCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultInfo<List<DictValueListBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<DictValueListBean>>>() {
                    }.getType());
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            mView.onMethodTypeSuccess(info.getData());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };

    /**
     * Serves requestCostTypeData. That method shows no loading, yet this callback hides it on
     * every attached response.
     */
    private Callback<ResponseBody> mCostTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                mView.hideLoading();
                if (null != body) {
                    ResultInfo<List<CostTypeBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<CostTypeBean>>>() {
                    }.getType());
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            mView.onCostTypeSuccess(info.getData());
                        } else if ("404".equals(info.getCode())) {
                            mView.onCostTypeSuccess(new ArrayList<CostTypeBean>());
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
            // Reports the error before hiding the indicator, the reverse of the order used in the
            // other failure handlers.
            mView.onError(t);
            mView.hideLoading();
        }
    };
    /**
     * Receives the type "0" bond list queued by getBond. This callback and mBondFhCallback each
     * hide the loading indicator, so whichever of the pair answers first clears it while the other
     * may still be pending.
     */
    private Callback<ResponseBody> mBondZkCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultInfo<ArrayList<BondBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ArrayList<BondBean>>>() {
                    }.getType());
                    if (null != info) {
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
     * Counterpart of mBondZkCallback for the type "1" list, delivered through onFhSuccess.
     */
    private Callback<ResponseBody> mBondFhCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultInfo<ArrayList<BondBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ArrayList<BondBean>>>() {
                    }.getType());
                    if (null != info) {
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
     * Shared by saveSdMoney and saveSdApprovalMoney, so onSdResult does not tell the view which of
     * the two requests answered. Success passes true with an empty message; any other code passes
     * false with the server message.
     */
    private Callback<ResponseBody> mSdCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultInfo<String> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            mView.onSdResult(true, "");
                        } else {
                            mView.onSdResult(false, info.getMessage());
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

    @Override
    public void getDetailData(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        mModel.getDetail(map).enqueue(mDetailCallback);
    }

    @Override
    public void getApprovalDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        mModel.getApprovalDetail(map).enqueue(mApprovalDetailCallback);
    }

    @Override
    public void saveData(boolean isNeedSend, String id, String name, String projectId, String type, String contractId, String claimId, String claimName, String method, String weeks, String beginDate, String endDate, String money, String contractListArray, String contractJfListArray, List<String> filePathList, String zkBondListArray, String fhBondListArray, String thisSumMoney, String lastSumMoney, String payMoney, String sendAuditMoney) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Stored on the presenter so mSaveCallback can decide whether to chain into sendApproval.
        this.isNeedSend = isNeedSend;
        Map<String, RequestBody> params = new HashMap<>(20);
        params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        params.put("id", Utils.toRequestBody(id));
        params.put("name", Utils.toRequestBody(name));
        params.put("project_id", Utils.toRequestBody(projectId));
        params.put("type", Utils.toRequestBody(type));
        params.put("contract_id", Utils.toRequestBody(contractId));
        // claimId and claimName go out under the subject_id and subject_name keys.
        params.put("subject_id", Utils.toRequestBody(claimId));
        params.put("subject_name", Utils.toRequestBody(claimName));
        params.put("method", Utils.toRequestBody(method));
        params.put("weeks", Utils.toRequestBody(weeks));
        params.put("begin_date", Utils.toRequestBody(beginDate));
        params.put("end_date", Utils.toRequestBody(endDate));
        params.put("money", Utils.toRequestBody(money));
        params.put("contractListArray", Utils.toRequestBody(contractListArray));
        params.put("contractJfListArray", Utils.toRequestBody(contractJfListArray));
        params.put("thisSumMoney", Utils.toRequestBody(thisSumMoney));
        params.put("lastSumMoney", Utils.toRequestBody(lastSumMoney));
        params.put("payMoney", Utils.toRequestBody(payMoney));
        params.put("zkBondListArray", Utils.toRequestBody(zkBondListArray));
        params.put("fhBondListArray", Utils.toRequestBody(fhBondListArray));
        params.put("sendAuditMoney", Utils.toRequestBody(sendAuditMoney));
        // Each path in filePathList is passed through Utils.compressImage and sent as a part named
        // "attachments".
        List<MultipartBody.Part> uploadFiles = Utils.compressImage(filePathList, "attachments");
        mModel.saveData(params, uploadFiles).enqueue(mSaveCallback);
    }

    @Override
    public void getContractType(String id, String isYes) {
        if (!isViewAttached()) {
            return;
        }
        // The isYes flag is sent under the openType key beside the project id. No loading
        // indicator is shown for this request.
        Map<String, Object> map = new HashMap<>(2);
        map.put("project_id", id);
        map.put("openType", isYes);
        mModel.getContractType(map).enqueue(mTypeCallback);
    }

    @Override
    public void getMethodType() {
        if (!isViewAttached()) {
            return;
        }
        // Uses the stored uuid and asks for the dictionary whose type is "countMethod"; the values
        // go to the view through mMethodCallback.
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("type", "countMethod");
        mModel.getMethodType(map).enqueue(mMethodCallback);
    }

    @Override
    public void requestCostTypeData(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        // Only the project id is sent; an empty result list is signalled through code "404" and
        // handled in mCostTypeCallback.
        Map<String, Object> map = new HashMap<>(1);
        map.put("project_id", projectId);
        mModel.costTypeRequest(map).enqueue(mCostTypeCallback);
    }

    @Override
    public void getBondDetail(String contractId, String id) {
        if (!isViewAttached()) {
            return;
        }
        // Queues two independent requests, type "0" then type "1". Their callbacks may run in
        // either order, and the view receives two separate lists.
        getBond(contractId, "0", id);
        getBond(contractId, "1", id);
    }

    @Override
    public void saveSdMoney(String id, String money, String thisSumMoney, String lastSumMoney, String payMoney, String zkBondListArray, String fhBondListArray, String contractListArray) {
        if (!isViewAttached()) {
            return;
        }
        // Sends the adjusted amounts under aft-prefixed keys together with the three list arrays.
        // Unlike saveSdApprovalMoney it calls no showLoading, though mSdCallback still hides it.
        Map<String, Object> map = new HashMap<>(9);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        map.put("aftMoney", money);
        map.put("aftThisSumMoney", thisSumMoney);
        map.put("aftLastSumMoney", lastSumMoney);
        map.put("aftPayMoney", payMoney);
        map.put("zkBondListArray", zkBondListArray);
        map.put("fhBondListArray", fhBondListArray);
        map.put("contractListArray", contractListArray);
        mModel.saveSdMoney(map).enqueue(mSdCallback);
    }

    @Override
    public void saveSdApprovalMoney(String id, String money, String thisSumMoney, String lastSumMoney, String payMoney, String zkBondListArray, String fhBondListArray, String contractListArray) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Builds the same nine entries as saveSdMoney. Only the model call and the showLoading
        // step differ.
        Map<String, Object> map = new HashMap<>(9);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        map.put("aftMoney", money);
        map.put("aftThisSumMoney", thisSumMoney);
        map.put("aftLastSumMoney", lastSumMoney);
        map.put("aftPayMoney", payMoney);
        map.put("zkBondListArray", zkBondListArray);
        map.put("fhBondListArray", fhBondListArray);
        map.put("contractListArray", contractListArray);
        mModel.saveSdApprovalMoney(map).enqueue(mSdCallback);
    }

    @Override
    public void getDanList(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        // The settlement id is sent under the settlementId key and no loading is shown. Results,
        // or a null list on a non-"200" code, arrive in mDanCallback.
        map.put("settlementId", id);
        mModel.getDanData(map).enqueue(mDanCallback);
    }

    /**
     * The caller's contractId is sent as relationId and its id as contractId, with initFlag fixed
     * at 1. A type other than "0" or "1" builds the map but queues nothing.
     */
    private void getBond(String contractId, String type, String id) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("relationId", contractId);
        map.put("initFlag", 1);
        map.put("type", type);
        map.put("contractId", id);
        if ("0".equals(type)) {
            //0既是扣保  1是扣返
            mModel.getData(map).enqueue(mBondZkCallback);
        } else if ("1".equals(type)) {
            //0既是扣保  1是扣返
            mModel.getData(map).enqueue(mBondFhCallback);
        }
    }

    private void sendApproval(String id) {
        // If the view is detached at this point, no approval request is sent.
        if (!isViewAttached()) {
            return;
        }
        // Sends the uuid and the id the save returned; the reply is handled by mApprovalCallback.
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        mModel.sendApproval(map).enqueue(mApprovalCallback);
    }

}
