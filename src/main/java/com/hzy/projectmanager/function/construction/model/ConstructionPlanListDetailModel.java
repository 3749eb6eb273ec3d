/*
 * Implements the plan detail Model by creating the service proxy from the Retrofit held by
 * RetrofitSingleton on each call.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ConstructionPlanListDetailContract;
import com.hzy.projectmanager.function.construction.service.ConstructionPlanListDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ConstructionPlanListDetailModel implements ConstructionPlanListDetailContract.Model {

    @Override
    public Call<ResponseBody> scheduleRequest(Map<String, Object> params) {
        // Retrofit's create builds a proxy for the annotated interface, and the returned Call
        // sends nothing until it is executed or enqueued.
        return RetrofitSingleton.getInstance().getRetrofit().create(
                ConstructionPlanListDetailService.class).getplanDetail(params);
    }
}
