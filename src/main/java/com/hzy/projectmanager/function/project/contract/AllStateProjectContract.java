/*
 * Declares the roles of the all-status project list: the Presenter starts a query, the Model turns
 * a parameter map into an unstarted Retrofit call, and the View receives the resulting ProjectBean
 * list.
 */
package com.hzy.projectmanager.function.project.contract;

import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @describe 所有状态的项目
 */
public interface AllStateProjectContract {

    interface View extends BaseMvpView {

        void onSuccess(List<ProjectBean> list);
    }

    interface Presenter {
        void getProject(boolean isProjectManager, int page, String projectName, String status);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);
    }
}
