/*
 * Builds the planned-cost list request through PlanCostService. The model method scheduleRequest
 * maps onto the service's getPlanCostList and forwards the caller's map. The returned Call is left
 * for the caller to run.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.PlanCostContract;
import com.hzy.projectmanager.function.cost.service.PlanCostService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PlanCostModel implements PlanCostContract.Model {

    @Override
    public Call<ResponseBody> scheduleRequest(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PlanCostService.class).getPlanCostList(infoMap);
    }
}
