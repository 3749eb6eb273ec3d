/*
 * Network access for confirming costs: each method creates a ConfirmCostService from the shared
 * Retrofit singleton and returns its Call for the caller's map without running it. The caller must
 * execute or enqueue the call and parse the ResponseBody.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.ConfirmCostContract;
import com.hzy.projectmanager.function.lease.service.ConfirmCostService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ConfirmCostModel implements ConfirmCostContract.Model {
    @Override
    public Call<ResponseBody> getDailyFeeList(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ConfirmCostService.class).getDailyFeeList(query);
    }

    @Override
    public Call<ResponseBody> modifyCost(Map<String, Object> commitMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ConfirmCostService.class).modifyCost(commitMap);
    }
}
