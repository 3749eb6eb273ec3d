/*
 * Retrofit interface with one GET request that sends its map as query parameters and returns the
 * raw body.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EquipmentListService {
    /**
     * Same inout path as getEquipmentStatisticsChartData in EquipmentKanBanService, with ListData
     * at the end.
     */
    @GET("http://api.example/api/equipment/inout/getEquipmentStatisticsChartListData")
    Call<ResponseBody> getEquipmentList(@QueryMap Map<String, Object> map);
}
