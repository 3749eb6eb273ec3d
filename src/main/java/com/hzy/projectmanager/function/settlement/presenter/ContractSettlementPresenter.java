/*
 * Drives the contract-settlement list screen: it loads pages of settlements, deletes entries,
 * sends an entry for approval or recalls it, and records a payment. Each public method returns at
 * once when no view is attached. Otherwise it builds a parameter map, gets a Call from the model
 * and enqueues it with one of the callback fields; every map except the delete one carries the
 * stored "uuid". Every callback drops the reply once the view has gone, hides the loading state,
 * parses the body as a ResultInfo and treats the code "200" as success. Deletes share delPos and
 * mPendingDels so that each reply refreshes the row where its entry now sits.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementBean;
import com.hzy.projectmanager.function.settlement.contract.ContractSettlementContract;
import com.hzy.projectmanager.function.settlement.model.ContractSettlementModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callbacks are fields reused by every request of their kind, except that each delete wraps
 * mDelCallback in a callback of its own.
 */
public class ContractSettlementPresenter extends BaseMvpPresenter<ContractSettlementContract.View>
        implements ContractSettlementContract.Presenter {
    private ContractSettlementContract.Model mModel = new ContractSettlementModel();
    /**
     * Holds the list position of the delete whose reply is being handled. Each reply sets it from
     * its own request's position, moved up by the rows removed since, just before mDelCallback
     * runs.
     */
    private int delPos; //要删除的position
    /**
     * Positions of the deletes still awaiting their reply; a removed row moves the later ones up.
     */
    private final List<int[]> mPendingDels = new ArrayList<>();

    /**
     * Handles list pages: with "200" and non-null data the results go to onSuccess, while any
     * other code sends an empty list so the view still gets a result. A null parse result or a
     * null body does nothing beyond hiding the loading state, and an error reading the body goes
     * to onError.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view may have been detached while the request was in flight, so the reply is
            // dropped before mView is touched.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<ContractSettlementBean>>() {
                    }.getType();
                    ResultInfo<ContractSettlementBean> resultInfo = GsonParse.parseJson(string, type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            ContractSettlementBean data = resultInfo.getData();
                            if (data != null) {
                                mView.onSuccess(data.getResults());
                            }
                        } else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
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
     * Handles the payment reply: "200" reports success with an empty message, and any other code
     * reports failure with the server's message. An error reading the body is only printed, so the
     * view then gets no pay result, only the hidden loading state.
     */
    private Callback<ResponseBody> mPayCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> resultInfo = GsonParse.parseJson(string, type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onPayResult(true, "");
                        } else {
                            mView.onPayResult(false, resultInfo.getMessage());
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
     * Shared delete handler, reached only through the per-request callback in delSelData. That
     * callback has already removed this request from mPendingDels and set delPos to its current
     * position.
     */
    private Callback<ResponseBody> mDelCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo resultInfo = GsonParse.parseJson(string, type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            // delPos is set from this request's own position just before this
                            // callback runs.
                            for (int[] pending : mPendingDels) {
                                if (pending[0] > delPos) {
                                    pending[0]--;
                                }
                            }
                            mView.refrushViewAfterDel(delPos);
                        } else if (mView != null) {
                            mView.showError("无权删除或者业务审批不存在");
                            mView.hideLoading();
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
     * Handles the send-for-approval reply by code: "501" hands the reply's AudioListBean list to
     * onAudioSuccess, "200" refreshes the view with a success text, and anything else shows a
     * failure text.
     */
    private Callback<ResponseBody> mApprovalCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<List<AudioListBean>>>() {
                    }.getType();
                    ResultInfo<List<AudioListBean>> resultInfo = GsonParse.parseJson(string, type);
                    if (resultInfo != null) {
                        List<AudioListBean> data = resultInfo.getData();
                        if (resultInfo.getCode().equals("501")) {
                            if (mView != null) {
                                mView.onAudioSuccess(data);
                                mView.hideLoading();
                            }
                        } else if (resultInfo.getCode().equals("200")) {
                            mView.refrushViewAfterSend("送审成功");
                        } else {
                            mView.showError("送审失败");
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
            mView.onError(t);
            mView.hideLoading();
        }
    };
    /**
     * Handles the recall reply: "200" refreshes the view with a recall success text, and any other
     * code shows an error text.
     */
    private Callback<ResponseBody> mCallbackId = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> resultInfo = GsonParse.parseJson(string, type);
                    if (resultInfo != null) {
                        String data = resultInfo.getData();
                        if (resultInfo.getCode().equals("200")) {
                            if (mView != null) {
                                mView.refrushViewAfterSend("撤回成功");
                                mView.hideLoading();
                            }
                        } else {
                            mView.showError("暂无权限,撤回失败");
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
            mView.onError(t);
            mView.hideLoading();
        }
    };

    /**
     * Requests one page of the list. Every filter is put into the map as given, null included,
     * alongside the stored uuid; the reply is handled by mCallback.
     */
    @Override
    public void getDataList(int pageNumber, int pageSize, String contract_id, String project_id, String name,
                            String beginDate, String endDate, String auditStatus, String keyword, String status, String no) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(12);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        map.put("contract_id", contract_id);
        map.put("project_id", project_id);
        map.put("name", name);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("auditStatus", auditStatus);
        map.put("keyword", keyword);
        map.put("status", status);
        map.put("no", no);
        Call<ResponseBody> call = mModel.getData(map);
        call.enqueue(mCallback);
    }

    /**
     * 删除操作
     *
     * @param id     要删除条目的id
     * @param delPos 条目在列表中的位置（用于删除后刷新界面）
     */
    @Override
    public void delSelData(String id, int delPos) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Set here too, but the reply overwrites it from reqPos before mDelCallback reads it,
        // because another delete's reply may arrive in between.
        this.delPos = delPos;
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        Call<ResponseBody> call = mModel.delData(map);
        // A one-element array, so the position can be lowered in place while the request waits.
        // The list holds this exact array, and remove finds it by identity because arrays do not
        // override equals.
        final int[] reqPos = {delPos};
        mPendingDels.add(reqPos);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                // Removed before delegating, so the list only holds deletes still waiting,
                // whatever the outcome. On failure no row went away, so the other positions are
                // left unchanged.
                mPendingDels.remove(reqPos);
                ContractSettlementPresenter.this.delPos = reqPos[0];
                mDelCallback.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                mPendingDels.remove(reqPos);
                mDelCallback.onFailure(c, t);
            }
        });
    }

    @Override
    public void sendApproval(String id, List<String> que) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        Gson gson = new Gson();
        // deploymentIds is sent only for a non-empty list, as a JSON array string such as
        // ["a","b"]; otherwise the key is left out.
        if (!ListUtil.isEmpty(que)) {
            map.put("deploymentIds", gson.toJson(que));
        }
        Call<ResponseBody> call = mModel.sendApproval(map);
        call.enqueue(mApprovalCallback);
    }

    @Override
    public void sendRecall(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // The id passed in is sent as the process instance id; the reply goes to mCallbackId.
        map.put("processInstanceId", id);
        Call<ResponseBody> call = mModel.sendRecall(map);
        call.enqueue(mCallbackId);
    }

    @Override
    public void savePay(String id, String isPay, String repaidMoney) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(5);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // listType is fixed at "0". The entry id travels as relationId, isPay as type and the
        // amount as payMoney, all as strings; the reply goes to mPayCallback.
        map.put("listType", "0");
        map.put("relationId", id);
        map.put("type", isPay);
        map.put("payMoney", repaidMoney);
        Call<ResponseBody> call = mModel.savePay(map);
        call.enqueue(mPayCallback);
    }
}
