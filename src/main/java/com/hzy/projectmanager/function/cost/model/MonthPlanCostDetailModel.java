/*
 * Builds the monthly planned-cost detail request through MonthPlanCostDetailService. It passes
 * three separate strings (id, unit_code and stat_period) in that order rather than a map. The
 * unexecuted Call is returned to the caller.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.MonthPlanCostDetailContract;
import com.hzy.projectmanager.function.cost.service.MonthPlanCostDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MonthPlanCostDetailModel implements MonthPlanCostDetailContract.Model {
    @Override
    public Call<ResponseBody> getMonthDetail(String id, String unit_code, String stat_period) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MonthPlanCostDetailService.class).getMonthData(id, unit_code, stat_period);
    }
}
