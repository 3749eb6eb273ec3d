/*
 * Declares the MVP contract for one application's detail screen: Model calls carry request
 * parameters as a map, the Presenter takes plain strings to load or submit, and the View gets a
 * bean, a no-detail signal or a status text.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectDetailBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @desc 申请列表详情
 */
public interface ApplyProjectDetailContract {
    interface Model {
        /**
         * Returns a Retrofit call that does nothing until the caller executes or enqueues it.
         */
        Call<ResponseBody> apply(Map<String, Object> params);

        Call<ResponseBody> add(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(ApplyProjectDetailBean data);

        //无详情
        void onNoListSuccessful(String data);

        //无详情
        void onNoListSuccessful();

        //返回状态
        void onStatusSuccess(String data);

    }

    interface Presenter {
        void applyList(String sid);

        void add(String sid, String returnCode ,String remark);
    }

}
