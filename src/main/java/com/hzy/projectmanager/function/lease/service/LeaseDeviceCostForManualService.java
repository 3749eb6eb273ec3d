/*
 * Declares Retrofit GETs for an equipment in/out detail, its daily cost list and deleting a
 * confirmed daily cost, each taking a query map.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LeaseDeviceCostForManualService {

    @GET("http://server.example/api/equipment/inout/getEquipmentInoutDetail")
    Call<ResponseBody> getEquipmentInoutDetail(@QueryMap Map<String, Object> queryMap);

    @GET("http://server.example/api/equipment/inout/getEquipmentInoutDayCostList")
    Call<ResponseBody> getDailyFeeList(@QueryMap Map<String, Object> queryMap);

    /**
     * The delete is sent as a GET, so its parameters travel in the URL query rather than in a
     * body.
     */
    @GET("http://server.example/api/equipment/inout/deleteConfirmDayCost")
    Call<ResponseBody> deleteConfirmCost(@QueryMap Map<String, Object> queryMap);
}
