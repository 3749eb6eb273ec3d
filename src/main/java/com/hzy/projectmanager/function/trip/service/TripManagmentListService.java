/*
 * Retrofit GET for the trip device list: each map entry becomes a query parameter, and the
 * absolute URL bypasses the base URL.
 */
package com.hzy.projectmanager.function.trip.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TripManagmentListService {

    @GET("http://api.example//api/gpsDevice/gpsDevices")
    Call<ResponseBody> getList(@QueryMap Map<String, Object> map);

}
