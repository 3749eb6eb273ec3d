/*
 * Retrofit declarations for three POST calls. Two of them send a RequestBody that the caller
 * builds as the raw body to fixed absolute login addresses. The third form-encodes a map to save
 * push settings.
 */
package com.hzy.projectmanager.function.login.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    //登录接口
    @POST("https://smartsite.example/api/login/check")
    Call<ResponseBody> request(@Body RequestBody requestBody);

    //登录接口
    @POST("https://erp.example/shareclient/#user/multiLogin")
    Call<ResponseBody> requestInformation(@Body RequestBody requestBody);

    @POST("http://smartsite.example/api/push/saveModel")
    @FormUrlEncoded
    Call<ResponseBody> savePushInfo(@FieldMap Map<String, Object> params);
}
