/*
 * Builds the request for the per-item actual-cost list by creating an ActualCostEachService proxy
 * and passing the caller's map as the parameters. The returned Call does nothing until it is
 * enqueued or executed.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.ActualCostEachContract;
import com.hzy.projectmanager.function.cost.service.ActualCostEachService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActualCostEachModel implements ActualCostEachContract.Model {
    @Override
    public Call<ResponseBody> getEachList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ActualCostEachService.class).getEachCostList(map);
    }
}
