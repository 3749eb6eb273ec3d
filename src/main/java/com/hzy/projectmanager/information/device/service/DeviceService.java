/*
 * Retrofit interface for the equipment screens: a banner list fetched by GET, and a requirement
 * query posted with a request body the caller builds.
 */
package com.hzy.projectmanager.information.device.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DeviceService {

    @GET("http://api.platform.example/cms/hook/01/home/List")
    Call<ResponseBody> getDeviceBanner();

    @POST("https://erp.platform.example/shareclient/#sharing/equipment/query")
    Call<ResponseBody> getDeviceRequirement(@Body RequestBody requestBody);
}
