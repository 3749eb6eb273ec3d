/*
 * Offers two ManagementCostService requests, getCostDate and getCostForApp. Each is built from a
 * parameter map on the shared Retrofit instance and returned unsent.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.ManagementCostContract;
import com.hzy.projectmanager.function.management.service.ManagementCostService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ManagementCostModel implements ManagementCostContract.Model {

    @Override
    public Call<ResponseBody> getCostDate(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementCostService.class).getCostDate(data);
    }

    @Override
    public Call<ResponseBody> getCostForApp(Map<String, Object> params) {
        // This follows the same pattern as getCostDate, and the two Calls share no state, so they
        // can run in either order.
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementCostService.class).getCostForApp(params);
    }
}
