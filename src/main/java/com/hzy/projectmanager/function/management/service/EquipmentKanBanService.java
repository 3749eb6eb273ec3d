/*
 * Retrofit interface with four GET requests for chart data; each takes its query parameters from a
 * map and returns the raw body.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EquipmentKanBanService {
    /**
     * Same path as the call in EquipmentConsumptionListService, without the trailing ListData
     * segment.
     */
    @GET("http://api.example/api/equipment/consumption/getEquipmentConsumptionChartData")
    Call<ResponseBody> getEquipmentConsumption(@QueryMap Map<String, Object> map);

    /**
     * This and the next two calls share the inout path prefix.
     */
    @GET("http://api.example/api/equipment/inout/getEquipmentStatisticsChartData")
    Call<ResponseBody> getEquipmentStatisticsChartData(@QueryMap Map<String, Object> map);

    @GET("http://api.example/api/equipment/inout/getEquipmentUseChartData")
    Call<ResponseBody> getEquipmentUseChartData(@QueryMap Map<String, Object> map);

    /**
     * Retrofit rejects a null key or value in the map when the call is built.
     */
    @GET("http://api.example/api/equipment/inout/getEquipmentLeaseChartData")
    Call<ResponseBody> getEquipmentLeaseChartData(@QueryMap Map<String, Object> map);
}
