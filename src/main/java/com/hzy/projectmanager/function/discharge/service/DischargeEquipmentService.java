/*
 * Declares a Retrofit API for the unloading-platform list and its detail; each call sends the
 * caller's map entries as query parameters and returns the raw response body.
 */
package com.hzy.projectmanager.function.discharge.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DischargeEquipmentService {

    @GET("http://platform.example/api/unloadingplatform/getUnloadingPlatformList")
    Call<ResponseBody> getUnloadingPlatformList(@QueryMap Map<String, Object> maps);

    //详情
    @GET("http://platform.example/api/unloadingplatform/getUnloadingPlatformDetail")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> maps);

}
