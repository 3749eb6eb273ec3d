/*
 * Retrofit interface with one GET request; its absolute URL overrides any base URL, and each map
 * entry becomes a query parameter.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CostDetailListService {
    @GET("http://api.example/api/homepage/getChengbenduibiContent")
    Call<ResponseBody> getChengbenContent(@QueryMap Map<String, Object> map);
}
