/*
 * Builds the request for planned-cost detail rows through PlanCostDetailService. The model method
 * getPlanCostDetailById maps onto the service's getPlanCostDetailList, and the unexecuted Call is
 * returned to the caller.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.PlanCostDetailContract;
import com.hzy.projectmanager.function.cost.service.PlanCostDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PlanCostDetailModel implements PlanCostDetailContract.Model {
    @Override
    public Call<ResponseBody> getPlanCostDetailById(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PlanCostDetailService.class).getPlanCostDetailList(infoMap);
    }
}
