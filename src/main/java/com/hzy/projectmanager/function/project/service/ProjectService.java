/*
 * Retrofit interface whose request posts the map as URL-encoded form fields to an absolute URL,
 * bypassing the base URL.
 */
package com.hzy.projectmanager.function.project.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProjectService {

    @POST("http://server.example/api/project/list/")
    @FormUrlEncoded
    Call<ResponseBody> request(@FieldMap Map<String, Object> requestParamMap);
}
