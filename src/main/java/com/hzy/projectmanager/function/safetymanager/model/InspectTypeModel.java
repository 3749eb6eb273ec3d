/*
 * Supplies the inspection-type tree request. It creates an InspectTypeService client from the
 * shared Retrofit singleton and returns a Call that is not yet sent, for the caller to enqueue or
 * execute.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.InspectTypeContract;
import com.hzy.projectmanager.function.safetymanager.service.InspectTypeService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全检查-检查类型树
 */
public class InspectTypeModel implements InspectTypeContract.Model {

    @Override
    public Call<ResponseBody> request(Map<String, Object> requestBody) {
        // A proxy is created on each call, and the request map is passed through to the service as
        // given.
        return RetrofitSingleton.getInstance().getRetrofit().create(InspectTypeService.class).request(requestBody);
    }
}
