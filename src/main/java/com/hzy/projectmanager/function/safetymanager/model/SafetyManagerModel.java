/*
 * Supplies the four safety dashboard requests: chart data, pie chart data, a count and a
 * check-mission count. Each method creates a SafetyManagerService client from the shared Retrofit
 * singleton and returns a Call that is not yet sent. The same parameter map type is used for all
 * four, and no state is kept between calls.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.SafetyManagerContract;
import com.hzy.projectmanager.function.safetymanager.service.SafetyManagerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全管理
 */
public class SafetyManagerModel implements SafetyManagerContract.Model {
    @Override
    public Call<ResponseBody> getChartData(Map<String, Object> request_url) {
        // The parameters are passed through as given, and each method builds its own service
        // proxy, so the four requests do not depend on each other.
        return RetrofitSingleton.getInstance().getRetrofit().create(SafetyManagerService.class).getChartData(request_url);
    }

    @Override
    public Call<ResponseBody> getPieChartData(Map<String, Object> request_url) {
        // The pie chart request uses the same service as the line chart, but a different method.
        return RetrofitSingleton.getInstance().getRetrofit().create(SafetyManagerService.class).getPieChartData(request_url);
    }

    @Override
    public Call<ResponseBody> getCount(Map<String, Object> request_url) {
        // This returns a plain Call, so the caller decides when the count is fetched.
        return RetrofitSingleton.getInstance().getRetrofit().create(SafetyManagerService.class).getCount(request_url);
    }

    @Override
    public Call<ResponseBody> getCheckMissionCount(Map<String, Object> request_url) {
        // The check-mission count uses its own service method, separate from getCount.
        return RetrofitSingleton.getInstance().getRetrofit().create(SafetyManagerService.class).getCheckMissionCount(request_url);
    }
}
