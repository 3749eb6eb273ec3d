/*
 * Supplies the actual-cost detail screen with two unexecuted Retrofit calls, both built from
 * ActualCostDetailService: one for the detail list and one for the cost-type list. Each method
 * hands the caller's map straight to the service as the request parameters. The caller must
 * enqueue or execute the returned Call.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.ActualCostDetailContract;
import com.hzy.projectmanager.function.cost.service.ActualCostDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActualCostDetailModel implements ActualCostDetailContract.Model {
    @Override
    public Call<ResponseBody> actualCostDetailRequest(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ActualCostDetailService.class).getActualCostDetailList(infoMap);
    }

    @Override
    public Call<ResponseBody> costTypeRequest(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ActualCostDetailService.class).getActualCostTypeList(infoMap);
    }
}
