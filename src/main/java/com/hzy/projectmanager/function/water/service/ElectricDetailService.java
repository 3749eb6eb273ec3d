/*
 * Declares a Retrofit GET call to the fixed meter-detail URL, with its query parameters taken from
 * the map.
 */
package com.hzy.projectmanager.function.water.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ElectricDetailService {

    @GET("http://portal.example/api/meter/meterDesc")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);
}
