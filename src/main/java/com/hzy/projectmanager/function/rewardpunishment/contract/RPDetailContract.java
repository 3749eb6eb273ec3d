/*
 * Declares loading one record by id: the Model returns a raw Retrofit call, and the view receives
 * an RPDetailBean or a failure String.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.projectmanager.function.rewardpunishment.bean.RPDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RPDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(RPDetailBean data);

        void onFail(String s);

    }

    interface Presenter {
        void getInfoById(String id);

    }

    interface Model {
        /**
         * Parameters travel as a map, so key names must match what the request side expects; the
         * raw ResponseBody is left for the caller to parse.
         */
        Call<ResponseBody> getInfoById(Map<String, Object> createParams);
    }
}
