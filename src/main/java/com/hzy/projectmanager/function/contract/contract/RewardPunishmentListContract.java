/*
 * Ties a list screen's view, model and presenter together: the presenter entry point takes an id
 * string, the model returns an unsent Retrofit call built from a parameter map, and the view gets
 * the results.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.RewardPunishmentListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RewardPunishmentListContract {

    interface View extends BaseMvpView {

        void onSuccess(List<RewardPunishmentListBean> list);

        /**
         * Alternative to onSuccess that receives only a message string.
         */
        void onNoListSuccess(String msg);

    }

    interface Model {
        Call<ResponseBody> getContractSettlementJfList(Map<String, Object> params);

    }

    interface Presenter {

        void getContractSettlementJfList(String id);
    }
}
