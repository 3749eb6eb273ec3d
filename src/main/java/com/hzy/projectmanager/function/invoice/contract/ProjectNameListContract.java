/*
 * Defines MVP roles for the project name list. The presenter takes no arguments, yet the model
 * call still takes a parameter map. The view receives the list of project beans.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.ProjectNameListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述 项目名称列表契约
 */
public interface ProjectNameListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<ProjectNameListBean> result);
    }

    interface Presenter {
        void getProjectList();
    }

    interface Model {
        Call<ResponseBody> getProjectList(Map<String, Object> params);
    }
}
