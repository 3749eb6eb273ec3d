/*
 * Supplies the network calls for picking related documents: planning submissions, quality and
 * safety inspections, and purchase and equipment submissions. Each method builds a
 * TypeChooseService proxy from the shared Retrofit instance and returns the call unexecuted. The
 * caller chooses whether to run it synchronously or enqueue it, and it parses the raw body itself.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.NewLookRelatedContract;
import com.hzy.projectmanager.function.construction.service.TypeChooseService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewLookRelatedModel implements NewLookRelatedContract.Model {


    /**
     * The params map goes to the service untouched, so its keys and encoding are defined by
     * TypeChooseService rather than here.
     */
    @Override
    public Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> params) {
        //策划提报单
        return RetrofitSingleton
                .getInstance()
                .getRetrofit()
                .create(TypeChooseService.class)
                .getWorkplanbudgetList(params);

    }

    @Override
    public Call<ResponseBody> getQualityList(Map<String, Object> params) {
        //质量巡检
        return RetrofitSingleton
                .getInstance()
                .getRetrofit()
                .create(TypeChooseService.class)
                .getQualityList(params);
    }

    /**
     * As in the other methods, a new Retrofit proxy is created on every call rather than kept.
     */
    @Override
    public Call<ResponseBody> getCheckupList(Map<String, Object> params) {
        //安全巡检
        return RetrofitSingleton
                .getInstance()
                .getRetrofit()
                .create(TypeChooseService.class)
                .getCheckupList(params);
    }

    @Override
    public Call<ResponseBody> getPurchasePlanDetailList(Map<String, Object> params) {
        //采购提报单
        return RetrofitSingleton
                .getInstance()
                .getRetrofit()
                .create(TypeChooseService.class)
                .getPurchasePlanDetailList(params);
    }

    @Override
    public Call<ResponseBody> getModEquipmentDemandPlanDetailList(Map<String, Object> params) {
        //设备提报单
        return RetrofitSingleton
                .getInstance()
                .getRetrofit()
                .create(TypeChooseService.class)
                .getModEquipmentDemandPlanDetailList(params);
    }
}
