/*
 * MVP roles for planned cost by project and CBS code: the Model's scheduleRequest returns a raw
 * Retrofit Call from a parameter map, and the View gets a PlanCostBean list.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.PlanCostBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 已有施工计划的计划成本
 *
 */

public interface PlanCostContract {
    interface View extends BaseMvpView {

        void onSuccess(List<PlanCostBean> planCostBean);

    }

    interface Presenter {
        void getPlanCostRequest(String projectId, String cbsNumber);
    }

    interface Model {
        Call<ResponseBody> scheduleRequest(Map<String, Object> params);
    }
}
