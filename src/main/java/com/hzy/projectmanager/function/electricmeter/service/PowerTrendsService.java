/*
 * Retrofit interface with two GET calls, one for the system list and one for monthly statistics.
 * Each call turns its map entries into query parameters and returns the unparsed response body.
 */
package com.hzy.projectmanager.function.electricmeter.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PowerTrendsService {

    //功能模块
    @GET("http://api.example//api/elebox/eleSystems")
    Call<ResponseBody> getEleSystems(@QueryMap Map<String, Object> params);

    //用电开始销量的月度统计
    @GET("http://api.example//api/elebox/monthStatistics")
    Call<ResponseBody> getEleSystemsList(@QueryMap Map<String, Object> params);

}
