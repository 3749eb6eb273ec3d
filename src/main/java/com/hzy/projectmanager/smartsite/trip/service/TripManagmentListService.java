/*
 * Retrofit GET for the device list; each map entry becomes a query parameter. The full URL in @GET
 * overrides the base URL.
 */
package com.hzy.projectmanager.smartsite.trip.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TripManagmentListService
{

    @GET("http://smartsite.example//api/gpsDevice/gpsDevices")
    Call<ResponseBody> getList(@QueryMap Map<String,Object> map);

}
