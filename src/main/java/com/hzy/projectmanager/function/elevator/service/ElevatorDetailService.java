/*
 * Retrofit GET for an elevator's real-time data. The absolute URL overrides the base URL, and map
 * entries become query parameters.
 */
package com.hzy.projectmanager.function.elevator.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ElevatorDetailService {
    @GET("http://elevator.example/api/elevator/getRealTimeData")
    Call<ResponseBody> getInfo(@QueryMap Map<String, Object> map);
}
