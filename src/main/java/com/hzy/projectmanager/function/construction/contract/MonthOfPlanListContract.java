/*
 * Declares the MVP contract for the monthly plan list: the Presenter requests by plan id, and the
 * View receives one list bean, a bare onNoListSuccess, or onNoSuccess with a message.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.MonthOfPlanListBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MonthOfPlanListContract {
    interface View extends BaseMvpView {
        void onNoListSuccess();

        void onSuccess(MonthOfPlanListBean msg);

        void onNoSuccess(String message);
    }

    interface Presenter {
        void getPlanMonthInfoList(String planID);
    }

    interface Model {
        Call<ResponseBody> getPlanMonthInfoList(Map<String, Object> params);
    }
}
