/*
 * Implements the monthly plan list Model; it adds no logic and passes the map straight to the
 * service's getPlanMonthInfoList.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.MonthOfPlanListContract;
import com.hzy.projectmanager.function.construction.service.MonthOfPlanListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MonthOfPlanListModel implements MonthOfPlanListContract.Model {

    @Override
    public Call<ResponseBody> getPlanMonthInfoList(Map<String, Object> params) {
        // A new proxy is created from RetrofitSingleton on each call, and the Call it returns runs
        // only when the caller executes it.
        return RetrofitSingleton.getInstance().getRetrofit().create(
                MonthOfPlanListService.class).getPlanMonthInfoList(params);
    }
}
