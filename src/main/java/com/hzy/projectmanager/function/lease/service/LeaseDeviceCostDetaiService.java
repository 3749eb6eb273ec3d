/*
 * Declares Retrofit GETs for one equipment in/out record's detail and its daily cost list, each
 * taking a query map and returning the raw body.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LeaseDeviceCostDetaiService {

    @GET("http://server.example/api/equipment/inout/getEquipmentInoutDetail")
    Call<ResponseBody> getEquipmentInoutDetail(@QueryMap Map<String, Object> queryMap);

    @GET("http://server.example/api/equipment/inout/getEquipmentInoutDayCostList")
    Call<ResponseBody> getDailyFeeList(@QueryMap Map<String, Object> queryMap);
}
