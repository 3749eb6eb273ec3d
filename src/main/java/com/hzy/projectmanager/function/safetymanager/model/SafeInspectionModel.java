/*
 * Supplies one request through SafeInspectionService. It gets the client from the shared Retrofit
 * singleton and returns a Call that is not yet sent, for the caller to enqueue or execute.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.SafeInspectionContract;
import com.hzy.projectmanager.function.safetymanager.service.SafeInspectionService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全管理-风险管控-教育培训
 */
public class SafeInspectionModel implements SafeInspectionContract.Model {
    @Override
    public Call<ResponseBody> request(Map<String, Object> requestBody) {
        // A new proxy is created for each call, and the request map is passed through as given.
        return RetrofitSingleton.getInstance().getRetrofit().create(SafeInspectionService.class).request(requestBody);
    }
}
