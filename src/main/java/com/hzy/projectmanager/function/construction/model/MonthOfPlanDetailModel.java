/*
 * Implements the monthly plan detail Model by passing the parameter map unchanged to the service's
 * getPlanMonthInfo, through a proxy created on each call.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.MonthOfPlanDetailContract;
import com.hzy.projectmanager.function.construction.service.MonthOfPlanDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MonthOfPlanDetailModel implements MonthOfPlanDetailContract.Model {

    @Override
    public Call<ResponseBody> getPlanMonthInfo(Map<String, Object> params) {
        // The returned Call has not yet run, so the caller chooses between synchronous and
        // asynchronous execution.
        return RetrofitSingleton.getInstance().getRetrofit().create(
                MonthOfPlanDetailService.class).getPlanMonthInfo(params);
    }
}
