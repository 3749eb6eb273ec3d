/*
 * Retrofit interface with three GET calls: one for the meter list, one for a meter's current
 * reading and one for a day's records. Each call takes its query parameters from a map and returns
 * the raw ResponseBody for the caller to parse. The URLs are absolute, so Retrofit uses them as
 * they stand.
 */
package com.hzy.projectmanager.function.electricmeter.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RealTimeSituationService {

    //getEleSystems的集合
    @GET("http://api.example//api/elebox/eleMeters")
    Call<ResponseBody> getEleSystemsNo(@QueryMap Map<String, Object> params);


    //设备编号请求当前用电情况
    @GET("http://api.example//api/elebox/currentRecord")
    Call<ResponseBody> getCurrentRecord(@QueryMap Map<String, Object> params);

    //用电开始的当天明细
    @GET("http://api.example//api/elebox/dayRecords")
    Call<ResponseBody> dayRecords(@QueryMap Map<String, Object> params);

}
