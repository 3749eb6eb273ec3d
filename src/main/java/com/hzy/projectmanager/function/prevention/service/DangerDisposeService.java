/*
 * Retrofit interface whose only call posts the params map as form fields to the danger list
 * endpoint and returns the raw response body.
 */
package com.hzy.projectmanager.function.prevention.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 安全/文明生产-隐患列表接口
 */
public interface DangerDisposeService {
    @FormUrlEncoded
    @POST("http://api.example/api/double/security/dangerList")
    Call<ResponseBody> getDangerDispose(@FieldMap Map<String, Object> params);
}
