/*
 * Fetches the tasks linked to a project and reports them to the view as a list or as a failure
 * message. getOfficesynergy sends the stored uuid and the project id, and an inline callback hides
 * the loading indicator before choosing a view call. It calls onSuccess for code "200", onFailed
 * with the server's message for other codes, and onFailed with fixed texts for a null body, an
 * unreadable body or a network failure. A null parse result produces no view call.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.RelationTaskBean;
import com.hzy.projectmanager.function.bid.contract.RelationTaskContract;
import com.hzy.projectmanager.function.bid.model.RelationTaskModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelationTaskPresenter extends BaseMvpPresenter<RelationTaskContract.View> implements
        RelationTaskContract.Presenter {
    private RelationTaskContract.Model mModel;

    public RelationTaskPresenter() {
        mModel = new RelationTaskModel();
    }

    @Override
    public void getOfficesynergy(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The try only covers building the map and enqueueing. enqueue returns before the reply
        // arrives, so anything thrown later inside the callback is not caught here.
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", id);
            mModel.getOfficesynergy(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            String str = body.string();
                            ResultInfo<List<RelationTaskBean>> info = GsonParse.parseJson(str,
                                    new TypeToken<ResultInfo<List<RelationTaskBean>>>() {
                                    }.getType());
                            // A null parse result ends here, with hideLoading as the only view
                            // call.
                            if (info != null) {
                                List<RelationTaskBean> data = info.getData();
                                if (mView != null) {
                                    // Unlike the other presenters in this package, a non-"200"
                                    // code is reported to the view, using the message the server
                                    // sent.
                                    if (info.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onFailed(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            // A missing body is reported with the same fixed text as a body read
                            // failure.
                            if (mView != null) {
                                mView.onFailed("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onFailed("网络错误请重试");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // A transport failure gets its own fixed text and is not passed on as a
                    // Throwable.
                    mView.onFailed("网络连接异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
