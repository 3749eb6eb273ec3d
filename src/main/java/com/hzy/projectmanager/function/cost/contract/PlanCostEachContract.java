/*
 * MVP roles for a single planned cost item: the Presenter takes project id, CBS code and
 * accounting subject id, the Model returns a raw Retrofit Call from a parameter map, and the View
 * gets a PlanCostEachBean list.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.PlanCostEachBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 计划成本-每项
 */

public interface PlanCostEachContract {

    interface View extends BaseMvpView {

        void onSuccess(List<PlanCostEachBean> planCostEachBeans);
    }

    interface Presenter {
        void getDetailData(String projectId,String cbsNumber,String accounting_subjects_id);


    }

    interface Model {
        Call<ResponseBody> getCostEachData(Map<String, Object> params);
    }
}
