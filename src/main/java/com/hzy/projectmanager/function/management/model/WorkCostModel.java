/*
 * Builds, without sending, the monthly cost request by passing the caller's map unchanged to
 * WorkCostService through the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.WorkCostContract;
import com.hzy.projectmanager.function.management.service.WorkCostService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WorkCostModel implements WorkCostContract.Model {
    /**
     * A new service proxy is created on each call, and nothing is cached here.
     */
    @Override
    public Call<ResponseBody> getChengbenByMonth(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WorkCostService.class).getChengbenByMonth(map);
    }

}
