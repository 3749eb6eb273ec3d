/*
 * Builds the per-item planned-cost request through PlanCostEachService, passing the caller's map
 * unchanged as the parameters. The returned Call does nothing until it is enqueued or executed.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.PlanCostEachContract;
import com.hzy.projectmanager.function.cost.service.PlanCostEachService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PlanCostEachModel implements PlanCostEachContract.Model {
    @Override
    public Call<ResponseBody> getCostEachData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PlanCostEachService.class).getPlanCostEachList(map);
    }
}
