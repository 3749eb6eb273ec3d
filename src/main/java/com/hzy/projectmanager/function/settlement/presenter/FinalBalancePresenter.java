/*
 * Presenter behind FinalBalanceContract.View that turns each view request into a FinalBalanceModel
 * network call. Each public method first checks that the view is attached, builds a parameter map
 * starting with the uuid stored in SPUtils, and enqueues the call. Replies arrive asynchronously,
 * so each callback checks attachment again, hides loading, parses the body with GsonParse into a
 * ResultInfo, and branches on its code string to pick a view callback. Transport failures go to
 * onError. The only state is the model created in the constructor and the mPayCallback instance
 * that every savePay call reuses.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceBean;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceContract;
import com.hzy.projectmanager.function.settlement.model.FinalBalanceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinalBalancePresenter extends BaseMvpPresenter<FinalBalanceContract.View> implements FinalBalanceContract.Presenter {

    /**
     * Created once in the constructor and used for every request this presenter sends.
     */
    private FinalBalanceContract.Model mModel;

    public FinalBalancePresenter() {
        mModel = new FinalBalanceModel();
    }

    /**
     * Requests one page of the list. uuid, keyword, pageNumber and pageSize are always sent, even
     * when keyword is null. Each of the six filters is added only when TextUtils.isEmpty is false,
     * meaning it is neither null nor "". For example, projectIds "" and bidNo "A1" produce uuid,
     * keyword, pageNumber, pageSize and no, with no project_id.
     */
    @Override
    public void getBidProjectList(String keyword, int currentPage, int pageSize, String projectIds, String contractId, String type, String procurementBidName, String bidNo, String finalAccountStatus) {
        // If no view is attached, nothing is sent and nothing is reported.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> mapParams = new HashMap<>(4);
            mapParams.put("uuid", SPUtils.getInstance().getString("uuid"));
            mapParams.put("keyword", keyword);
            mapParams.put("pageNumber", currentPage);
            mapParams.put("pageSize", pageSize);
            // The server keys differ from the parameter names: projectIds becomes project_id,
            // contractId becomes contract_id, procurementBidName becomes name, bidNo becomes no,
            // and finalAccountStatus becomes auditStatus.
            if (!TextUtils.isEmpty(projectIds)) {
                mapParams.put("project_id", projectIds);
            }
            if (!TextUtils.isEmpty(contractId)) {
                mapParams.put("contract_id", contractId);
            }
            if (!TextUtils.isEmpty(type)) {
                mapParams.put("type", type);
            }
            if (!TextUtils.isEmpty(procurementBidName)) {
                mapParams.put("name", procurementBidName);
            }
            if (!TextUtils.isEmpty(bidNo)) {
                mapParams.put("no", bidNo);
            }
            if (!TextUtils.isEmpty(finalAccountStatus)){
                mapParams.put("auditStatus", finalAccountStatus);
            }
            // enqueue returns at once and the callbacks run later. The outer catch therefore
            // covers only building the map and starting the call, not exceptions raised inside the
            // callbacks.
            mModel.getBidProjectList(mapParams).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit leaves body() null when the HTTP status is not 2xx, and that case
                    // takes the else branch below.
                    ResponseBody body = response.body();
                    // The view may have detached while the request was in flight, so attachment is
                    // checked again before mView is touched.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // body.string() reads the whole stream and closes it, so it can be
                            // read only once. The type token makes data a list of
                            // FinalBalanceBean, which is what the cast below expects.
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<FinalBalanceBean>>>() {
                            }.getType());

                            if (resultInfo != null) {
                                List<FinalBalanceBean> list = (List<FinalBalanceBean>) resultInfo.getData();
                                if (mView != null) {
                                    // Only the exact string "200" counts as success. Any other
                                    // code passes the server message to onNoListSuccessful. A null
                                    // resultInfo reports nothing beyond hideLoading.
                                    if (resultInfo.getCode().equals("200")) {
                                        /**
                                         * 返回数据是list
                                         */
                                        mView.onSuccess(list);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            // A missing body is reported as success with a null list, so the
                            // view's onSuccess must accept null.
                            if (mView != null) {
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // A read failure leaves loading hidden with no result sent to the view.
                        e.printStackTrace();
                    }
                }

                // Transport failures hide the loading and are reported to the view.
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
     * Shows loading, then posts a payment with listType fixed to "1" and relationId, type and
     * payMoney passed through as text. The reply is handled by the shared mPayCallback.
     */
    @Override
    public void savePay(String relationId, String type, String payMoney) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> mapParams = new HashMap<>(5);
        mapParams.put("uuid", SPUtils.getInstance().getString("uuid"));
        mapParams.put("listType", "1");
        mapParams.put("relationId", relationId);
        mapParams.put("type", type);
        mapParams.put("payMoney", payMoney);
        mModel.savePay(mapParams).enqueue(mPayCallback);
    }

    /**
     * A single callback instance serves every savePay call. It holds no per-request data and reads
     * mView only when a reply arrives. Code "200" gives onPayResult(true, ""), and any other code
     * gives onPayResult(false, the server message).
     */
    private Callback<ResponseBody> mPayCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // When the body is null, for example after a non-2xx status, only hideLoading runs and
            // onPayResult is not called.
            if (null != body) {
                try {
                    final ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (null != resultInfo) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onPayResult(true,"");
                        } else {
                            mView.onPayResult(false,resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Like the anonymous callbacks, this one reports the network error to the view.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Submits actInstId for approval under id, with listType fixed to "0", through the model's
     * getBidFileSongshen call. Gson serializes uids into JSON array text under deploymentIds; for
     * example, the list u1, u2 becomes the string ["u1","u2"]. When ListUtil.isEmpty reports the
     * list empty, the key is left out.
     */
    @Override
    public void approval(String actInstId, List<String> uids) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> mapParams = new HashMap<>(4);
            mapParams.put("uuid", SPUtils.getInstance().getString("uuid"));
            mapParams.put("id", actInstId);
            mapParams.put("listType", "0");
            Gson qus = new Gson();
            if (!ListUtil.isEmpty(uids)) {

                mapParams.put("deploymentIds", qus.toJson(uids));
            }
            // The callbacks run after this method returns, so the catch at the end covers only map
            // building and enqueueing.
            mModel.getBidFileSongshen(mapParams).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        // A null body produces no view callback here, only the hideLoading above.
                        if (body != null) {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<AudioListBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                List<AudioListBean> list = (List<AudioListBean>) resultInfo.getData();
                                // There are three outcomes by code. "501" passes the parsed
                                // AudioListBean list to onAudioListSuccess. "200" sends a fixed
                                // message to onapprvalSuccess. Any other code sends a fixed
                                // message to onNoListSuccessful instead of the server's message.
                                if (resultInfo.getCode().equals("501")) {
                                    if (mView != null) {
                                        mView.onAudioListSuccess(list);
                                        mView.hideLoading();
                                    }
                                } else if(resultInfo.getCode().equals("200")){
                                    if (mView != null) {
                                        mView.onapprvalSuccess("送审成功");
                                        mView.hideLoading();
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("送审失败");
                                        mView.hideLoading();
                                    }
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
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends instid under processInstanceId. The reply's data is parsed as a single String and, on
     * code "200", passed to onAudioSuccess. bidselfauditdel uses the same view callback, so the
     * view cannot tell the two replies apart by the callback alone.
     */
    @Override
    public void bidselfauditcancelact(String instid) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> mapParams = new HashMap<>(4);
            mapParams.put("uuid", SPUtils.getInstance().getString("uuid"));
            mapParams.put("processInstanceId", instid);
            mModel.bidselfauditcancelact(mapParams).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                            }.getType());
                            if (resultInfo != null) {
                                String  list = (String) resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onAudioSuccess(list);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            // A missing body is reported as onAudioSuccess(null).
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
     * Sends actInstId under id. Reply handling is the same as in bidselfauditcancelact, including
     * onAudioSuccess(null) for a missing body and onNoListSuccessful with the server message for
     * codes other than "200".
     */
    @Override
    public void bidselfauditdel(String actInstId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> mapParams = new HashMap<>(4);
            mapParams.put("uuid", SPUtils.getInstance().getString("uuid"));
            mapParams.put("id", actInstId);
            // As in the other methods, the outer catch does not reach exceptions thrown inside
            // these callbacks.
            mModel.bidselfauditdel(mapParams).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                            }.getType());
                            if (resultInfo != null) {
                                String  list = (String) resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onAudioSuccess(list);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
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

}
