/*
 * Defines the roles for fetching the project name list. The presenter needs no arguments, and the
 * view gets either the list or a bare no-list callback.
 */
package com.hzy.projectmanager.function.whole.contract;

import com.hzy.projectmanager.function.invoice.bean.ProjectNameListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WholeProjectListContract {
    interface View extends BaseMvpView {
        void onSuccess(List<ProjectNameListBean> response);

        void onNoListSuccess();
    }

    interface Presenter {
        void getProjectList();
    }

    interface Model {
        Call<ResponseBody> getProjectList(Map<String, Object> data);
    }
}
