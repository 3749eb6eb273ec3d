/*
 * Defines the roles for showing one bid result. The Presenter takes an id, the Model takes a
 * parameter map for getBidResultById, and the View receives a ResultDetailBean or a failure
 * message.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.ResultDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidResultDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(ResultDetailBean bean);

        void onFailure(String msg);
    }

    interface Model {
        Call<ResponseBody> getBidResultById(Map<String, Object> params);

    }

    interface Presenter {
        void getBidResultById(String id);
    }
}
