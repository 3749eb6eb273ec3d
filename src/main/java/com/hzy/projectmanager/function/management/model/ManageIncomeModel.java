/*
 * Reuses two construction-module services rather than a management one: getPlanMonthInfo goes to
 * MonthOfPlanDetailService and getConstructionLogList goes to ConstructionLogService, both on the
 * shared Retrofit instance. Each returns an unsent Call built from the given map.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.service.ConstructionLogService;
import com.hzy.projectmanager.function.construction.service.MonthOfPlanDetailService;
import com.hzy.projectmanager.function.management.contract.ManageIncomeContract;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ManageIncomeModel implements ManageIncomeContract.Model {
    @Override
    public Call<ResponseBody> getPlanMonthInfo(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MonthOfPlanDetailService.class).getPlanMonthInfo(map);
    }

    @Override
    public Call<ResponseBody> getConstructionLogList(Map<String, Object> map) {
        // The two requests are independent and may be run in either order.
        return RetrofitSingleton.getInstance().getRetrofit().create(ConstructionLogService.class).getConstructionLogList(map);
    }
}
