/*
 * Fetches the cost detail plan list: creates a CostDetailPlanListService from the shared Retrofit
 * singleton and returns the unexecuted Call for the caller's query map.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.CostDetailPlanListContract;
import com.hzy.projectmanager.function.lease.service.CostDetailPlanListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CostDetailPlanListModel implements CostDetailPlanListContract.Model {
    @Override
    public Call<ResponseBody> getPlanList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CostDetailPlanListService.class).getPlanList(map);
    }
}
