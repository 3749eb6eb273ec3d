/*
 * Loads one applied project's detail and submits a status change for it, both as asynchronous
 * calls through the shared model. applyList and add each build a parameter map with the signed-in
 * user's id and enqueue their own callback field. Each callback parses the body into a ResultInfo.
 * When the code is "200" it reports to the view through onSuccess or onStatusSuccess; otherwise it
 * reports through onNoListSuccessful or onError. The two callbacks differ only in the data type
 * they parse and the success method they call.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectDetailBean;
import com.hzy.projectmanager.function.projecthome.contract.ApplyProjectDetailContract;
import com.hzy.projectmanager.function.projecthome.model.ApplyProjectDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyProjectDetailPresenter extends BaseMvpPresenter<ApplyProjectDetailContract.View> implements ApplyProjectDetailContract.Presenter {

    /**
     * Callback for applyList. It is created once with the presenter and reused by every applyList
     * call, so it keeps no per-request state.
     */
    private final Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            final ResponseBody body = response.body();
            // When the view has detached, the body is closed unread so its connection is released,
            // and nothing is reported.
            if (!isViewAttached()) { if (null != body) body.close(); return; }

            try {
                if (null != body) {
                    // body.string() can be read only once and may throw IOException, which is
                    // printed and reported to the view through onError.
                    ResultInfo info = (ResultInfo) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ApplyProjectDetailBean>>() {
                    }.getType());
                    // A null result from the parser is reported with a fixed no-data message
                    // rather than as an error.
                    if (null != info) {
                        ApplyProjectDetailBean data = (ApplyProjectDetailBean) info.getData();

                        // Only the 200 path calls hideLoading here. A non-200 code passes the
                        // server's message to onNoListSuccessful instead.
                        if ("200".equals(info.getCode())) {
                            if (null != mView) {
                                mView.onSuccess(data);
                                mView.hideLoading();
                            }
                        } else {
                            if (null != mView) {
                                mView.onNoListSuccessful(info.getMessage());
                            }
                        }
                    } else {
                        if (null != mView) {
                            mView.onNoListSuccessful("暂无数据");
                        }
                    }
                } else {
                    // A missing body, as Retrofit gives for a non-2xx status, is reported through
                    // the no-argument onNoListSuccessful.
                    if (null != mView) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (null != mView) mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A transport failure, such as no connection or a cancelled call, goes to onError with
            // the original Throwable; there is no body to close.
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    /**
     * Assigned once in the instance initializer below, which runs after the callback fields above
     * in declaration order.
     */
    private final ApplyProjectDetailContract.Model mModel;

    {
        mModel = new ApplyProjectDetailModel();
    }

    @Override
    public void applyList(String projectId) {
        // Without an attached view the request is not sent at all.
        if (!isViewAttached()) return;

        try {
            // The initial capacity of 7 rounds up to a table of 8 with a resize threshold of 6, so
            // the two entries fit without growth.
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", OauthHelper.getInstance().getUserId());
            params.put("id", projectId);

            // enqueue returns at once, and the result arrives later in getWorkplanbudgetList. Any
            // exception while building the map or enqueueing is only printed, and the view
            // receives no callback.
            mModel.apply(params).enqueue(getWorkplanbudgetList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Callback for add. It follows the same flow as the detail callback, but parses the data as a
     * String and sends a 200 code to onStatusSuccess.
     */
    private final Callback<ResponseBody> ADD = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            final ResponseBody body = response.body();
            if (!isViewAttached()) { if (null != body) body.close(); return; }

            try {
                if (null != body) {
                    ResultInfo info = (ResultInfo) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (null != info) {
                        // The cast is to String because the TypeToken above names
                        // ResultInfo<String> as the parsed type.
                        String data = (String) info.getData();

                        if ("200".equals(info.getCode())) {
                            if (null != mView) {
                                mView.onStatusSuccess(data);
                                mView.hideLoading();
                            }
                        } else {
                            if (null != mView) {
                                mView.onNoListSuccessful(info.getMessage());
                            }
                        }
                    } else {
                        if (null != mView) {
                            mView.onNoListSuccessful("暂无数据");
                        }
                    }
                } else {
                    if (null != mView) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (null != mView) mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    @Override
    public void add(String project_id,String status,String type) {
        if (!isViewAttached()) return;

        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", OauthHelper.getInstance().getUserId());
            params.put("project_id", project_id);
            params.put("status", status);
            // The caller's type argument is sent under the key isBid; project_id and status go
            // under their own keys as given.
            params.put("isBid", type);

            mModel.add(params).enqueue(ADD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
