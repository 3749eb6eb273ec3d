/*
 * Loads one project's details by id and hands the view either the content of the reply or a
 * failure message. getDetailForProject shows loading and enqueues the model's Call. Each callback
 * hides loading before it reports, provided the view is still attached. The reply is parsed as an
 * InfoResultInfo wrapper around ProjectInfoDetailBean, and only its content, not the wrapper,
 * reaches onSuccess.
 */
package com.hzy.projectmanager.information.project.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.project.bean.ProjectInfoDetailBean;
import com.hzy.projectmanager.information.project.contract.ProjectInfoDetailContract;
import com.hzy.projectmanager.information.project.model.ProjectInfoDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectInfoDetailPresenter extends BaseMvpPresenter<ProjectInfoDetailContract.View> implements ProjectInfoDetailContract.Presenter {

    private final ProjectInfoDetailContract.Model mModel = new ProjectInfoDetailModel();

    @Override
    public void getDetailForProject(String id) {
        // A detached view stops the method before loading is shown, so no Call is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getDetailForProject(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!isViewAttached()) {
                    return;
                }
                // Loading is hidden before the body is inspected, so it ends up off in every
                // branch below.
                mView.hideLoading();
                ResponseBody body = response.body();

                try {
                    if (body != null) {
                        // The TypeToken keeps the generic parameter, so Gson builds a
                        // ProjectInfoDetailBean for the content instead of a plain map.
                        InfoResultInfo<ProjectInfoDetailBean> detailBeanInfo = GsonParse.parseJson(body.string(),new TypeToken<InfoResultInfo<ProjectInfoDetailBean>>() {}.getType());
                        // A reply other than "0" reports a failure, as does a null body.
                        if (detailBeanInfo!=null && "0".equals(detailBeanInfo.getSuccess())){
                            mView.onSuccess(detailBeanInfo.getContent());
                        } else {
                            mView.onfailed("获取失败数据");
                        }
                    } else {
                        mView.onfailed("获取失败数据");
                    }
                } catch (Exception e) {
                    // Parse and read errors are logged and reported to the view as a failure.
                    e.printStackTrace();
                    mView.onfailed("获取失败数据");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // Network failures use a separate message from the "获取失败数据" text used for empty or
                // bad replies.
                mView.onfailed("服务器连接失败");
            }
        });
    }
}
