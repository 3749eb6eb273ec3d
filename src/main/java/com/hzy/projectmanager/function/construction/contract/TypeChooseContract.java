/*
 * Declares an MVP contract with the same five plan queries and signatures as the related-look
 * contract: investment, quality inspection, safety inspection, purchase and mobile equipment
 * demand. Each query is paged by month, length and page index, all passed as strings.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TypeChooseContract {
    /**
     * Adds no methods to BaseMvpView, so this contract defines no result callbacks of its own.
     */
    interface View extends BaseMvpView {

    }

    interface Presenter {
        /**
         * 获取投资计划
         */
        void getWorkplanbudgetList(String projectID, String workplanbudgetID, String month, String length, String pageIndex);

        /**
         * 获取质量检查计划
         */
        void getQualityList(String projectID, String workplanbudgetID, String month, String length, String pageIndex);

        /**
         * 获取安全检查计划
         */
        void getCheckupList(String projectID, String workplanbudgetID, String month, String length, String pageIndex);

        /**
         * 采购计划
         */
        void getPurchasePlanDetailList(String projectID, String workplanbudgetID, String month, String length, String pageIndex);

        /**
         * 移动设备需求
         */
        void getModEquipmentDemandPlanDetailList(String projectID, String workplanbudgetID, String month, String length, String pageIndex);
    }

    /**
     * Implemented by TypeChooseModel, where each method creates the service proxy and returns an
     * unexecuted Call.
     */
    interface Model {
        Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> params);

        Call<ResponseBody> getQualityList(Map<String, Object> params);

        Call<ResponseBody> getCheckupList(Map<String, Object> params);

        Call<ResponseBody> getPurchasePlanDetailList(Map<String, Object> params);

        Call<ResponseBody> getModEquipmentDemandPlanDetailList(Map<String, Object> params);
    }
}
