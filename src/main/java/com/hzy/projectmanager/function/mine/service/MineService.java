/*
 * Declares two Retrofit POST endpoints. One is a multipart avatar upload that combines named text
 * parts with a single file part. The other is a form-encoded exit call.
 */
package com.hzy.projectmanager.function.mine.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface MineService {
    @Multipart
    @POST("https://app-server.example/api/user/avatar")
    Call<ResponseBody> uploadUserIconRequest(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);


    /**
     * Each map entry is sent as one url-encoded form field.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/api/push/clearModel")
    Call<ResponseBody> onExit(@FieldMap Map<String, Object> params);
}
