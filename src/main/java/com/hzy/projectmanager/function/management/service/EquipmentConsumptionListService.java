/*
 * Retrofit interface with one GET request whose map entries are sent as query parameters on an
 * absolute URL.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EquipmentConsumptionListService {
    /**
     * Returns the raw body unparsed, so the caller must read and close it.
     */
    @GET("http://api.example/api/equipment/consumption/getEquipmentConsumptionChartListData")
    Call<ResponseBody> getEquipmentConsumption(@QueryMap Map<String, Object> map);
}
