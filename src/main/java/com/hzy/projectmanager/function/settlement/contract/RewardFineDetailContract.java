/*
 * Detail list contract: the presenter passes one user id. The model's Retrofit call returns a raw
 * body. The view receives RewardFineDetailBean items or an empty-result callback, which is
 * overloaded with and without a message.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.RewardFineDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RewardFineDetailContract {
    interface Model {
        Call<ResponseBody> getBidFileBuyById(Map<String, Object> map);

    }

    interface View extends BaseMvpView {
        void onSuccess(List<RewardFineDetailBean> items);

        void onNoListSuccessful();

        void onNoListSuccessful(String msg);
    }

    interface Presenter {
        void getBidFileBuyById(String userId);

    }
}
