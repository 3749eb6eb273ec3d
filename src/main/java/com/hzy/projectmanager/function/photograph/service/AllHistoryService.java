/*
 * Retrofit interface whose one call GETs the instant-shot list, sending each map entry as a query
 * parameter.
 */
package com.hzy.projectmanager.function.photograph.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AllHistoryService {

    @GET("http://smartsite.example/api/instshot/transfer/getInstashotList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);
}
