/*
 * Builds the planned-cost centre request by creating a PlanCostCenterService proxy and forwarding
 * the caller's map as the parameters. The returned Call is unexecuted and must be enqueued by the
 * caller.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.PlanCostCenterContract;
import com.hzy.projectmanager.function.cost.service.PlanCostCenterService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PlanCostCenterModel implements PlanCostCenterContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PlanCostCenterService.class).getData(infoMap);
    }
}
