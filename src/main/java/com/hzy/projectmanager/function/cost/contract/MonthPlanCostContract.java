/*
 * MVP roles for the monthly planned cost: the Model takes the month string directly rather than a
 * map, and the View has separate callbacks for a loaded MonthPlanCostBean and for empty data.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.MonthPlanCostBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 月度计划成本
 */
public interface MonthPlanCostContract {
    interface View extends BaseMvpView {
        void onSuccess(MonthPlanCostBean costBean);
        void onEmptyData();
    }

    interface Presenter {
        void getMonthData(String month);
    }

    interface Model {
        Call<ResponseBody> getMonthData(String month);
    }
}
