/*
 * Declares an MVP contract for five related plan queries: investment, quality inspection, safety
 * inspection, purchasing and mobile equipment demand. Each query takes the same five string
 * arguments, and the Model has one method per query that turns a parameter map into a Retrofit
 * Call for a raw ResponseBody.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewLookRelatedContract {
    /**
     * Declares nothing beyond BaseMvpView, so any result delivery uses what that base type offers.
     */
    interface View extends BaseMvpView {

    }

    /**
     * Month, length and pageIndex are typed as strings, so callers pass paging values as text
     * rather than as numbers.
     */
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

    interface Model {
        Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> params);

        Call<ResponseBody> getQualityList(Map<String, Object> params);

        Call<ResponseBody> getCheckupList(Map<String, Object> params);

        Call<ResponseBody> getPurchasePlanDetailList(Map<String, Object> params);

        Call<ResponseBody> getModEquipmentDemandPlanDetailList(Map<String, Object> params);
    }
}
