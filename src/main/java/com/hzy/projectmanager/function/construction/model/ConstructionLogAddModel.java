/*
 * Implements the add-log Model by building a Retrofit service proxy from the shared
 * RetrofitSingleton on every call and returning its unstarted Call. Requests are split across
 * three service interfaces: ConstructionLogDetailService for the work plan list,
 * ConstructionLogAddService for detail and save, and TypeChooseService for the budget, quality,
 * checkup and plan detail queries.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogAddContract;
import com.hzy.projectmanager.function.construction.service.ConstructionLogAddService;
import com.hzy.projectmanager.function.construction.service.ConstructionLogDetailService;
import com.hzy.projectmanager.function.construction.service.TypeChooseService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Holds no state, so one instance can serve any number of requests, though each returned Call
 * still runs only once.
 */
public class ConstructionLogAddModel implements ConstructionLogAddContract.Model {

    @Override
    public Call<ResponseBody> getWorkPlanList(Map<String, Object> requestBody) {
        // create is called again for each request rather than kept in a field, so every method
        // reads the Retrofit currently held by the singleton.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogDetailService.class)
                .getWorkPlanList(requestBody);
    }

    @Override
    public Call<ResponseBody> getConstructionLogDetail(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogAddService.class)
                .getConstructionLogDetail(requestBody);
    }

    /**
     * Passes the named RequestBody fields and file parts straight to saveConstructionLog; this
     * model does no encoding of its own.
     */
    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> requestBodyMap,List<MultipartBody.Part> parts) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogAddService.class)
                .saveConstructionLog(requestBodyMap,parts);
    }

    @Override
    public Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> requestBody) {
        // The six methods from here to the end share TypeChooseService and differ only in the
        // service method they call.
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

    @Override
    public Call<ResponseBody> getPlanDetailList(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(TypeChooseService.class)
                .getPlanDetailList(requestBody);
    }
}
