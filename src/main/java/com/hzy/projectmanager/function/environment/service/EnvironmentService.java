/*
 * Retrofit interface for the environment endpoints: each method posts the given map as URL-encoded
 * form fields and returns an unexecuted Call yielding the raw ResponseBody, which the caller must
 * run and parse.
 */
package com.hzy.projectmanager.function.environment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EnvironmentService {
    //设备列表
    @FormUrlEncoded
    @POST("http://smartsite.example//api/environment/getDeviceList")
    Call<ResponseBody> getDeviceList(@FieldMap Map<String, Object> map);

    //实时数据
    @FormUrlEncoded
    @POST("http://smartsite.example//api/environment/getRealData")
    Call<ResponseBody> getInvoiceById(@FieldMap Map<String, Object> map);

}
