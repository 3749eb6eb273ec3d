/*
 * Builds the hidden-danger chart data request by creating a PreventionService proxy from the
 * shared Retrofit instance and returning its call unstarted for the caller to enqueue.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.PreventionContract;
import com.hzy.projectmanager.function.prevention.service.PreventionService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PreventionModel implements PreventionContract.Model {
    @Override
    public Call<ResponseBody> getHiddenChartData(Map<String, Object> parameterMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PreventionService.class).getHiddenChartData(parameterMap);
    }
}
