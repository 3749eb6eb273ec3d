/*
 * Retrofit interface for five form-encoded POSTs. Four of them match MapManagerService's endpoints
 * and signatures, and the fifth fetches a class-group list. Every map entry becomes one form
 * field, and each call returns the raw body unparsed.
 */
package com.hzy.projectmanager.smartsite.helmet.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PersonDistributionService {

    @FormUrlEncoded
    @POST("http://api.example/api/projectMap/getClassGroupList")
    Call<ResponseBody> getClassGroupList(@FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("http://api.example/api/projectMap/getProjectMap")
    Call<ResponseBody> getProjectMap(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example/api/projectMap/getDeviceLocation")
    Call<ResponseBody> getDeviceLocation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example/api/SafetyHat/getRealTimeLocation")
    Call<ResponseBody> getRealTimeLocation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example/api/projectMap/getStatusByProject")
    Call<ResponseBody> getStatusByProject(@FieldMap Map<String, Object> params);
}
