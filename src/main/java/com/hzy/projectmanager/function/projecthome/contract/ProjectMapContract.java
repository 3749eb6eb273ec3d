/*
 * Declares the MVP contract for the project map: the Presenter takes a user id and a book name,
 * the Model returns a Retrofit call for a parameter map, and the View receives a ProjectMapBean or
 * a no-detail signal.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ProjectMapBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @desc 项目地图
 */
public interface ProjectMapContract {
    interface Model {
        Call<ResponseBody> getList(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(ProjectMapBean data);

        //无详情
        void onNoListSuccessful(String data);

        //无详情
        void onNoListSuccessful();

    }

    interface Presenter {
        void getList(String userId ,String bookName);
    }

}
