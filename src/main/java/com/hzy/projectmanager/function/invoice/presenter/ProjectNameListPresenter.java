/*
 * Fetches the project name list. getProjectList sends only the stored uuid through
 * ProjectNameListModel, and the reusable callback field parses the reply as
 * ResultInfo<List<ProjectNameListBean>>, passing the list to onSuccess on code "200".
 */
package com.hzy.projectmanager.function.invoice.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.invoice.bean.ProjectNameListBean;
import com.hzy.projectmanager.function.invoice.contract.ProjectNameListContract;
import com.hzy.projectmanager.function.invoice.model.ProjectNameListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectNameListPresenter extends BaseMvpPresenter<ProjectNameListContract.View> implements ProjectNameListContract.Presenter {
    /**
     * Loading is hidden as soon as an attached view is confirmed, and after that only code "200"
     * reaches the view. A null body, a non-200 code, a null parse result or an IOException ends
     * with no result call, and the IOException is only printed.
     */
    private Callback<ResponseBody> getProjectList=new Callback<ResponseBody>() {  //请求状态回调
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            final ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (body != null) {
                try {
                    //Data Json串转化成实体
                    final String data = body.string();
                    Type type = new TypeToken<ResultInfo<List<ProjectNameListBean>>>() {
                    }.getType();

                    final ResultInfo<List<ProjectNameListBean>> resultInfo = GsonParse.parseJson(data, type);
                    if (resultInfo != null) {
                        final List<ProjectNameListBean> projectNameListBeans= resultInfo.getData();

                        if (resultInfo.getCode().equals("200")){  //返回成功标识
                            if (mView != null) {
                                mView.onSuccess(projectNameListBeans);
                                mView.hideLoading();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            // Transport failures go to onError without any hideLoading call here.
            mView.onError(e);
        }
    };


    private ProjectNameListContract.Model mModel;

    public ProjectNameListPresenter() {
        mModel = new ProjectNameListModel();
    }

    @Override
    public void getProjectList() {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The uuid is read from SPUtils on each call, so a change to the stored value applies
            // from the next request.
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Exceptions while building or enqueuing are only printed, and the view is not
            // notified.
            mModel.getProjectList(params).enqueue(getProjectList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
