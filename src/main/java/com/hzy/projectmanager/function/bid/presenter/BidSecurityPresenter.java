/*
 * Drives a list screen for bid security records: it loads a filtered, paged list, caches a user
 * list, deletes a row, and sends a record for approval or recalls it. Each public call first
 * checks that a view is attached. It then builds a request map that always carries the stored
 * "uuid" and enqueues the model's call on a callback held in a field. Each callback parses the
 * body as ResultInfo JSON and routes to the view by the code string. The fields delPos, isSend and
 * userBeans carry state between a request and its reply, so a second request of the same kind
 * before the first reply overwrites that state.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BaseBidSecurityBean;
import com.hzy.projectmanager.function.bid.bean.BidSecurityUserBean;
import com.hzy.projectmanager.function.bid.contract.BidSecurityContract;
import com.hzy.projectmanager.function.bid.model.BidSecurityModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @explain:投标保证金管理
 */

public class BidSecurityPresenter extends BaseMvpPresenter<BidSecurityContract.View> implements BidSecurityContract.Presenter {

    /**
     * Supplies the Retrofit calls for every request. It is created once in the constructor and
     * never replaced.
     */
    private BidSecurityContract.Model mModel;

    /**
     * Stays null until a getUsers reply with code "200" arrives, and keeps its last value after a
     * failed or non-200 reply.
     */
    private List<BidSecurityUserBean> userBeans;

    public BidSecurityPresenter() {
        mModel = new BidSecurityModel();
    }

    /**
     * Puts the seven filters into the map as given, null values included, since HashMap accepts
     * null. The result reaches the view only through mCallback.
     */
    @Override
    public void getSecurityData(int pageNumber, int pageSize, String keyWord, String projectId, String applicantId, String status) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        map.put("searchCondition", keyWord);
        map.put("projectId", projectId);
        map.put("applyUserId", applicantId);
        map.put("auditStatus", status);
        mModel.getData(map).enqueue(mCallback);
    }

    /**
     * Reports onSuccess only when parsing yields a result whose code is "200". Any other parsed
     * code, or a null parse, becomes an IOException named after the code. For example, code "500"
     * gives "code 500" and a null parse gives "code null".
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing, so a missing body ends silently with no success or
            // error call.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<BaseBidSecurityBean> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<BaseBidSecurityBean>>() {
                            }.getType()
                    );
                    if (top != null && "200".equals(top.getCode())) {
                        mView.onSuccess(top.getData());
                    } else {
                        // The ternary keeps a null parse from throwing before the error is
                        // reported.
                        mView.onError(new IOException("code " + (top == null ? null : top.getCode())));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        // Transport failures, such as no connection or a timeout, hide loading and pass the
        // throwable to the view unchanged.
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
     * Shows no loading and pushes nothing to the view. The reply only fills userBeans, which the
     * view reads through getUserList.
     */
    @Override
    public void getUsers() {
        if (!isViewAttached()) {
            return;
        }
        mModel.getUsers(SPUtils.getInstance().getString("uuid")).enqueue(mUserCallback);
    }

    /**
     * Returns the cached reference itself, so it is null before the first successful getUsers
     * reply.
     */
    @Override
    public List<BidSecurityUserBean> getUserList() {
        return userBeans;
    }

    /**
     * Never informs the view: a missing body, a non-200 code or a read error leaves userBeans as
     * it was.
     */
    private Callback<ResponseBody> mUserCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<BidSecurityUserBean>> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<List<BidSecurityUserBean>>>() {
                            }.getType()
                    );
                    if (top != null && "200".equals(top.getCode())) {
                        userBeans = top.getData();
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
     * Row position of the pending delete. It is saved before the request so mDelCallback can tell
     * the view which row to drop.
     */
    private int delPos;

    @Override
    public void delSelData(String id, int pos) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        delPos = pos;
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        mModel.delData(map).enqueue(mDelCallback);

    }

    /**
     * Code "200" refreshes the view at delPos. Any other parsed code shows a fixed permission
     * message, and a null parse only hides loading.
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
                    ResultInfo<String> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType()
                    );
                    if (top != null) {
                        if (("200").equals(top.getCode())) {
                            mView.refrushViewAfterDel(delPos);
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful("无权删除或者业务审批不存在");
                                mView.hideLoading();
                            }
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
     * Sends a record for approval, with the reply going to mAudioCallback.
     */
    @Override
    public void sendApproval(String id, List<String> userIds) {
        if (!isViewAttached()) {
            return;
        }
        // Set before the request so the shared refresh in mAudioCallback can tell a send from a
        // recall.
        isSend = true;
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        Gson gson = new Gson();
        // The ids are added only when the list is non-empty. They go in as one JSON array string,
        // so ["a","b"] becomes the value "[\"a\",\"b\"]" under "deploymentIds".
        if (!ListUtil.isEmpty(userIds)) {
            String json = gson.toJson(userIds);
            map.put("deploymentIds", json);
        }
        mModel.sendData(map).enqueue(mAudioCallback);

    }

    private boolean isSend;//区分送审和撤销，回调中刷新视图时使用

    /**
     * Recalls by process instance id rather than record id, and clears isSend so the refresh
     * reports a recall.
     */
    @Override
    public void sendRecall(String instanceId) {
        if (!isViewAttached()) {
            return;
        }
        isSend = false;
        mView.showLoading();

        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("processInstanceId", instanceId);
        mModel.reCallData(map).enqueue(mApprovalCallback);
    }

    /**
     * Handles recall replies. Code "200" refreshes with the current isSend, while any other parsed
     * code shows a fixed message about recall rights.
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
                    ResultInfo<String> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType()
                    );
                    if (top != null) {
                        if ("200".equals(top.getCode())) {
                            String processInstanceId = top.getData();
                            if (mView != null) {
                                mView.refrushViewAfterSend(isSend);
                                mView.hideLoading();
                            }

                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful("无权撤销或者业务审批不存在");
                                mView.hideLoading();
                            }
                        }

                    }
                } catch (
                        IOException e)

                {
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
     * Handles send replies with three outcomes. Code "501" passes the returned AudioListBean list
     * to onAudioListSuccess, code "200" refreshes with isSend, and any other code shows the "送审失败"
     * message.
     */
    private Callback<ResponseBody> mAudioCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<AudioListBean>> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<List<AudioListBean>>>() {
                            }.getType()
                    );
                    if (top != null) {
                        List<AudioListBean> data = top.getData();
                        // "501" is handled as a normal outcome here, not as an error; its data
                        // list goes to the view as is.
                        if ("501".equals(top.getCode())) {
                            if (mView != null) {
                                mView.onAudioListSuccess(data);
                                mView.hideLoading();
                            }
                        } else if ("200".equals(top.getCode())) {
                            if (mView != null) {
                                mView.refrushViewAfterSend(isSend);
                                mView.hideLoading();
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful("送审失败");
                                mView.hideLoading();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        // Network failures of a send are reported like every other call: hide loading, then
        // onError.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);

        }
    };


}
