/*
 * Retrofit GET for a GPS device track. Each entry of the map becomes a query parameter.
 */
package com.hzy.projectmanager.function.projecthome.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ProjectMapService {
    @GET("http://api.example//api/gpsDevice/track")
    Call<ResponseBody> getList(@QueryMap Map<String, Object> params);
}
