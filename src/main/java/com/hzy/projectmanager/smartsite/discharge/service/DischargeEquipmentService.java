/*
 * Retrofit service with two GET calls on absolute URLs, one for the unloading platform list and
 * one for a single platform's detail. Each call sends its map entries as query parameters and
 * returns the raw OkHttp body for the caller to parse.
 */
package com.hzy.projectmanager.smartsite.discharge.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DischargeEquipmentService {
    /**
     * 获取卸料平台列表
     */
    @GET("http://api.platform.example/api/unloadingplatform/getUnloadingPlatformList")
    Call<ResponseBody> getUnloadingPlatformList(@QueryMap Map<String, Object> maps);

    /**
     * 卸料平台详情
     */
    @GET("http://api.platform.example/api/unloadingplatform/getUnloadingPlatformDetail")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> maps);
}
