/*
 * Builds the request for real-time environment monitoring data. Each call creates an
 * EnvironmentService proxy from the shared Retrofit instance and returns a Call that has not
 * started, with the map as its parameters. The presenter then enqueues that Call.
 */
package com.hzy.projectmanager.function.environment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.environment.contract.EnvironmentContract;
import com.hzy.projectmanager.function.environment.service.EnvironmentService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 环境监测的实时数据 Model层
 */
public class EnvironmentModel implements EnvironmentContract.Model {

    @Override
    public Call<ResponseBody> getInvoiceById(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnvironmentService.class).getInvoiceById(map);
    }
}
