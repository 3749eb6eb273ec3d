/*
 * Retrofit GET of the instant-shot list whose filters are supplied entirely by the caller's query
 * map.
 */
package com.hzy.projectmanager.function.photograph.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MineHistoryService {

    @GET("http://smartsite.example/api/instshot/transfer/getInstashotList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);
}
