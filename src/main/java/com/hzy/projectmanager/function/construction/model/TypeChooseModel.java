/*
 * Implements the type choice Model for five plan queries. Each method creates a TypeChooseService
 * proxy from RetrofitSingleton's Retrofit and passes the parameter map unchanged to the service
 * method of the same name. It returns a Call that sends nothing until it is executed or enqueued.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.TypeChooseContract;
import com.hzy.projectmanager.function.construction.service.TypeChooseService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TypeChooseModel implements TypeChooseContract.Model {
    /**
     * 获取投资计划
     */
    @Override
    public Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> params) {
        // The proxy is rebuilt on every call rather than stored in a field, so this class holds no
        // reference to the Retrofit instance.
        return RetrofitSingleton.getInstance().getRetrofit().create(
                TypeChooseService.class).getWorkplanbudgetList(params);
    }

    /**
     * 获取质量检查计划
     */
    @Override
    public Call<ResponseBody> getQualityList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                TypeChooseService.class).getQualityList(params);
    }

    /**
     * 获取安全检查计划
     */
    @Override
    public Call<ResponseBody> getCheckupList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                TypeChooseService.class).getCheckupList(params);
    }

    /**
     * 采购计划
     */
    @Override
    public Call<ResponseBody> getPurchasePlanDetailList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                TypeChooseService.class).getPurchasePlanDetailList(params);
    }

    /**
     * 移动设备需求
     */
    @Override
    public Call<ResponseBody> getModEquipmentDemandPlanDetailList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                TypeChooseService.class).getModEquipmentDemandPlanDetailList(params);
    }
}
