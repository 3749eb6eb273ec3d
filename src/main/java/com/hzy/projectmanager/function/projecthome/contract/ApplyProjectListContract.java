/*
 * Declares the MVP contract for a paged list of applications: the Presenter takes a project name,
 * page number and user id, and the View receives one ApplyProjectListBean per load.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectListBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ApplyProjectListContract {
    interface Model {
        Call<ResponseBody> apply(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        //获取数据
        void onApplySuccess(ApplyProjectListBean data);
    }

    interface Presenter {
        void applyList(String projectName, int pageNum ,String userID);
    }

}
