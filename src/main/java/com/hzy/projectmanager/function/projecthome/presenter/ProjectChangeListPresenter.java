/*
 * Loads the change records of one project and passes them to the view. getChangeRecordList shows
 * the loading indicator and enqueues the shared mGetChangeRecordList callback with only the
 * project id. The callback hides the indicator, then calls onSuccess with the parsed list on code
 * "200" or onFailure with the server message otherwise. A transport failure shows a fixed
 * connection message instead.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.projecthome.bean.ProjectChangeListBean;
import com.hzy.projectmanager.function.projecthome.contract.ProjectChangeListContract;
import com.hzy.projectmanager.function.projecthome.model.ProjectChangeListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectChangeListPresenter extends BaseMvpPresenter<ProjectChangeListContract.View> implements ProjectChangeListContract.Presenter {

    private final Callback<ResponseBody> mGetChangeRecordList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // After this attach check, mView is still tested for null before each view call.
            if (!isViewAttached()) return;
            if (null != mView) {
                mView.hideLoading();
            }
            final ResponseBody body = response.body();
            // A null body, a null parse result or a read error ends without any view call other
            // than hideLoading; a read error is only printed.
            if (null != body) {
                try {
                    ResultInfo info = (ResultInfo) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ProjectChangeListBean>>>() {
                    }.getType());
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            List<ProjectChangeListBean> data = (List<ProjectChangeListBean>) info.getData();
                            if (null != mView) {
                                mView.onSuccess(data);
                            }
                        } else {
                            //处理请求不成功
                            if (null != mView) {
                                mView.onFailure(info.getMessage());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // This path checks mView for null but does not call isViewAttached.
            if (null != mView) {
                mView.hideLoading();
                //处理请求不成功
                mView.onFailure("无法连接服务器");
            }
        }
    };

    private final ProjectChangeListContract.Model mModel;

    {
        mModel = new ProjectChangeListModel();
    }

    @Override
    public void getChangeRecordList(String id) {
        // showLoading runs before the request, so the catch hides the indicator again if building
        // the map or enqueueing throws.
        if (null != mView) {
            mView.showLoading();
        }
        try {
            // Only projectId is sent; no user id is added to this request.
            Map<String, Object> params = new HashMap<>(1);
            params.put("projectId", id);

            mModel.getChangeRecordList(params).enqueue(mGetChangeRecordList);
        } catch (Exception e) {
            if (null != mView) {
                mView.hideLoading();
            }
            e.printStackTrace();
        }
    }
}
