/*
 * Builds the request for the actual-cost list by creating an ActualCostService proxy and passing
 * the caller's parameter map unchanged. The returned Call runs only when the presenter enqueues
 * it.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.ActualCostContract;
import com.hzy.projectmanager.function.cost.service.ActualCostService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActualCostModel implements ActualCostContract.Model {

    @Override
    public Call<ResponseBody> actualCostRequest(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ActualCostService.class).getActualCostList(infoMap);
    }
}
