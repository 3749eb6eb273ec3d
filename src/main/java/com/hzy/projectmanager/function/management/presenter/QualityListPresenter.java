/*
 * Fetches one page of inspection records of a given type for a project and passes the page object
 * to the view. After an attachment check and showLoading, the request is enqueued with the uuid,
 * project, type and a fixed page size. The callback hides loading and then chooses onSuccess,
 * onFail or onError. Unlike the purchase presenters, the success data is a single QualityListBean
 * rather than a list.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.QualityListBean;
import com.hzy.projectmanager.function.management.contract.QualityListContract;
import com.hzy.projectmanager.function.management.model.QualityListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QualityListPresenter extends BaseMvpPresenter<QualityListContract.View> implements QualityListContract.Presenter {
    /** model层次 */
    private QualityListContract.Model mModel = new QualityListModel();
    @Override
    public void getInspectionBasicList(String projectId,String type,int pageNum) {
        // Checking before showLoading avoids giving a detached view a loading state.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String,Object> paramsMap = new HashMap<>();
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            // This request sends the project under the snake_case key "project_id".
            paramsMap.put("project_id", projectId);
            paramsMap.put("type", type);
            // Pages are always 10 rows. For example, pageNum 3 asks the server for the third block
            // of ten, with the numbering base set by the server.
            paramsMap.put("pageSize", 10);
            paramsMap.put("pageNumber", pageNum);
            // Asynchronous: the page arrives later in onResponse.
            mModel.getInspectionBasicList(paramsMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    // A null body, as Retrofit gives for non-2xx replies, hides loading and
                    // reports nothing further.
                    if (body != null) {
                        try {
                            ResultInfo<QualityListBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<QualityListBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // Only code "200" delivers the page. Other codes give the fixed
                                // failure message, and a null parse result gives no callback.
                                if (resultInfo.getCode().equals("200")) {
                                    if (mView != null) {
                                        QualityListBean data = resultInfo.getData();
                                        mView.onSuccess(data);
                                    }
                                } else {
                                    mView.onFail("获取失败");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("获取失败");
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // Transport errors are passed to onError as the original Throwable.
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // A setup exception clears loading and is printed, with no failure callback.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
