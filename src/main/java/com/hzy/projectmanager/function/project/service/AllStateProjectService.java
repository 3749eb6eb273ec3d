/*
 * Retrofit interface whose getData posts the map as URL-encoded form fields to an absolute URL,
 * which overrides the Retrofit base URL.
 */
package com.hzy.projectmanager.function.project.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @describe 所有状态请求
 */
public interface AllStateProjectService {

    @POST("http://server.example/api/project/listNew")
    @FormUrlEncoded
    Call<ResponseBody> getData(@FieldMap Map<String, Object> requestParamMap);
}
