/*
 * Builds the monthly planned-cost request through MonthPlanCostService. A single string parameter
 * named infoMap is passed through unchanged, and the returned Call runs only when the caller
 * enqueues it.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.MonthPlanCostContract;
import com.hzy.projectmanager.function.cost.service.MonthPlanCostService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MonthPlanCostModel implements MonthPlanCostContract.Model {
    @Override
    public Call<ResponseBody> getMonthData(String infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MonthPlanCostService.class).getMonthData(infoMap);
    }
}
