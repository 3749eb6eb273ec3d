/*
 * Implements the log detail Model with the same pattern as the add model: each method builds a
 * Retrofit proxy from RetrofitSingleton and returns an unstarted Call carrying a raw ResponseBody.
 * It uses ConstructionLogAddService for the detail request, ConstructionLogDetailService for the
 * work plan list and TypeChooseService for the budget, quality, checkup, purchase and equipment
 * plan queries; it has no save or plan detail method.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogDetailContract;
import com.hzy.projectmanager.function.construction.service.ConstructionLogAddService;
import com.hzy.projectmanager.function.construction.service.ConstructionLogDetailService;
import com.hzy.projectmanager.function.construction.service.TypeChooseService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Stateless; callers parse the response body and run each Call once.
 */
public class ConstructionLogDetailModel implements ConstructionLogDetailContract.Model {


    @Override
    public Call<ResponseBody> getConstructionLogDetail(Map<String, Object> requestBody) {
        // Uses the same service call as ConstructionLogAddModel.getConstructionLogDetail, so both
        // screens reach one endpoint with whatever map they pass.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogAddService.class)
                .getConstructionLogDetail(requestBody);
    }

    @Override
    public Call<ResponseBody> getWorkPlanList(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogDetailService.class)
                .getWorkPlanList(requestBody);
    }


    @Override
    public Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> requestBody) {
        // From here on every request goes through TypeChooseService.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(TypeChooseService.class)
                .getWorkplanbudgetList(requestBody);
    }

    @Override
    public Call<ResponseBody> getQualityList(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(TypeChooseService.class)
                .getQualityList(requestBody);
    }

    @Override
    public Call<ResponseBody> getCheckupList(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(TypeChooseService.class)
                .getCheckupList(requestBody);
    }

    @Override
    public Call<ResponseBody> getPurchasePlanDetailList(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(TypeChooseService.class)
                .getPurchasePlanDetailList(requestBody);
    }

    @Override
    public Call<ResponseBody> getModEquipmentDemandPlanDetailList(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(TypeChooseService.class)
                .getModEquipmentDemandPlanDetailList(requestBody);
    }
}
