/*
 * Builds the cost-warning list request through CostWarnListService, forwarding the caller's
 * parameter map unchanged. The returned Call stays idle until the caller enqueues or executes it.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.CostWarnListContract;
import com.hzy.projectmanager.function.cost.service.CostWarnListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CostWarnListModel implements CostWarnListContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CostWarnListService.class).getData(infoMap);
    }
}
