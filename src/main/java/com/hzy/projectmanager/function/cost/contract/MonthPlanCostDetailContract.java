/*
 * MVP roles for the monthly planned cost detail page: month, project id and CBS code go straight
 * to the Model's Retrofit Call with no map, and the View has onSuccess for a
 * MonthPlanCostDetailBean list plus a separate onEmptyData callback.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.MonthPlanCostDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 月度计划成本详情页面
 */

public interface MonthPlanCostDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(List<MonthPlanCostDetailBean> planCostBean);
        void onEmptyData();
    }

    interface Presenter {
        void getMonthDetail(String month,String projectId, String cbsNumber);
    }

    interface Model {
        Call<ResponseBody> getMonthDetail(String month,String projectId, String cbsNumber);
    }
}
