/*
 * Retrofit interface whose single call posts the params map as form fields and returns the raw
 * body that holds the home page chart statistics.
 */
package com.hzy.projectmanager.function.prevention.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 安全/文明生产-首页统计图接口
 */
public interface PreventionService {
    @FormUrlEncoded
    @POST("http://api.example/api/double/security/index")
    Call<ResponseBody> getHiddenChartData(@FieldMap Map<String, Object> params);
}
