/*
 * Requests a filtered list of projects for the current user and passes the parsed list to the
 * view. Each projectManagement call enqueues a fresh anonymous callback. If the view is still
 * attached, that callback hides the loading indicator. It then calls onSuccess with the list on
 * code "200" or with null on any other code, and calls onError when the body is missing or cannot
 * be read. The method itself never shows the loading indicator.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementBean;
import com.hzy.projectmanager.function.projecthome.contract.ProJectHomeManagementContract;
import com.hzy.projectmanager.function.projecthome.model.ProJectHomeManagementModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProJectHomeManagementPresenter extends BaseMvpPresenter<ProJectHomeManagementContract.View> implements ProJectHomeManagementContract.Presenter {

    private final ProJectHomeManagementContract.Model mModel;

    {
        mModel = new ProJectHomeManagementModel();
    }

    @Override
    public void projectManagement(String name, int num, String status) {
        // No request is made when no view is attached.
        if (!isViewAttached()) return;

        try {
            // A capacity of 2 starts with a resize threshold of 1, so the five puts grow the table
            // from 2 to 4 and then to 8.
            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", OauthHelper.getInstance().getUserId());
            params.put("name", name);
            params.put("num", num);
            // page is fixed at 10, while num comes from the caller.
            params.put("page", 10);
            params.put("status", status);


            // Because each call gets a new callback, overlapping calls each deliver their own
            // result to the same view, in the order they complete.
            mModel.projectManagement(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    final ResponseBody body = response.body();
                    // A response that arrives after the view has detached is dropped before the
                    // body is read.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (null != body) {
                            ResultInfo info = (ResultInfo) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ProJectHomeManagementBean>>>() {
                            }.getType());
                            // A null parse result or a null mView makes no view call beyond
                            // hideLoading.
                            if (null != info&&mView!=null) {
                                // The literal comes first, so a null code takes the failure branch.
                                if ("200".equals(info.getCode())){
                                    // The unchecked cast relies on the TypeToken naming
                                    // List<ProJectHomeManagementBean> as the data type.
                                    List<ProJectHomeManagementBean> data = (List<ProJectHomeManagementBean>) info.getData();
                                    mView.onSuccess(data);
                                }else {
                                    mView.onSuccess(null);
                                }

                            }
                        } else {
                            // For example, a response with status 500 and no body reports "HTTP
                            // 500".
                            mView.onError(new Exception("HTTP " + response.code()));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Exceptions while building the map or enqueueing are only printed, and the view gets
            // no callback.
            e.printStackTrace();
        }
    }
}
