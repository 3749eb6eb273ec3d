/*
 * Declares the MVP roles for one project's detail. The Presenter and the Model both take the
 * project id, and the Model returns a raw Retrofit Call. The View receives a ProjectInfoDetailBean
 * or a message through onfailed.
 */
package com.hzy.projectmanager.information.project.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.project.bean.ProjectInfoDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectInfoDetailContract {

    interface View extends BaseMvpView {

        void onfailed(String msg);

        void onSuccess(ProjectInfoDetailBean projectInfoDetailBean);

    }

    interface Presenter {

        void getDetailForProject(String id);

    }

    interface Model {
        Call<ResponseBody> getDetailForProject(String id);
    }

}
