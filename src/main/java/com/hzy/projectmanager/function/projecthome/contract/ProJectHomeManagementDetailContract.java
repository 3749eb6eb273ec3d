/*
 * Declares the MVP contract for one project's detail: the Presenter takes an sid, the Model
 * returns a Retrofit call, and the View gets the bean.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementDetailBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProJectHomeManagementDetailContract {
    interface Model {
        Call<ResponseBody> getProjectInfo(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(ProJectHomeManagementDetailBean data);
        /**
         * Restates the failure callback inherited from BaseMvpView; implementations receive the
         * error as a message string.
         */
        @Override
        void onFailure(String msg);
    }

    interface Presenter {
        void getProjectInfo(String sid);
    }

}
