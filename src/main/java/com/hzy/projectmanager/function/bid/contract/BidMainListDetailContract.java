/*
 * Defines the roles for loading one bid record by id. Each Presenter method takes only an id
 * string, while the matching Model method takes a parameter map and returns an unexecuted Retrofit
 * call with a raw body. The View receives either a parsed BidMainListDetailBean or an empty-result
 * callback.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidMainListDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidMainListDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(BidMainListDetailBean result);

        void onNoListSuccessful();
        void onNoListSuccessful(String erro);
    }

    interface Model {
        Call<ResponseBody> getProspectingId(Map<String, Object> params);

        Call<ResponseBody> getBidSelfauditById(Map<String, Object> params);

        Call<ResponseBody> getBidFileBuyById(Map<String, Object> params);
    }

    interface Presenter {
        void getProspectingId(String id);

        void getBidSelfauditById(String id);

        void getBidFileBuyById(String id);


    }
}
