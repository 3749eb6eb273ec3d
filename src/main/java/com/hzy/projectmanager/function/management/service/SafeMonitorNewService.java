/*
 * Retrofit interface of GET requests, each turning its map into query parameters on an absolute
 * URL and returning the raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SafeMonitorNewService {

    /**
     * This and the next two calls share the homepage path with a SosData suffix.
     */
    @GET("http://api.example/api/homepage/getElevatorSosData")
    Call<ResponseBody> getElevatorSosData(@QueryMap Map<String, Object> map);

    @GET("http://api.example/api/homepage/getTowerCraneSosData")
    Call<ResponseBody> getTowerCraneSosData(@QueryMap Map<String, Object> map);

    @GET("http://api.example/api/homepage/getSafetyHelmetSosData")
    Call<ResponseBody> getSafetyHelmetSosData(@QueryMap Map<String, Object> map);

    /**
     * Also under the homepage path, whatever the method name suggests.
     */
    @GET("http://api.example/api/homepage/getUnloadingplatformStatistics")
    Call<ResponseBody> getXieLiao(@QueryMap Map<String, Object> map);

    /**
     * Same get7DaysRecords path as getWaterUse, but under meterEle.
     */
    @GET("http://api.example/api/meterEle/get7DaysRecords")
    Call<ResponseBody> getElcUse(@QueryMap Map<String, Object> map);

    /**
     * Under meterWater, with otherwise the same path as getElcUse.
     */
    @GET("http://api.example/api/meterWater/get7DaysRecords")
    Call<ResponseBody> getWaterUse(@QueryMap Map<String, Object> map);

}
