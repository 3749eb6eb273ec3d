/*
 * Retrofit interface with one GET call for merged meter records; it sends each map entry as a
 * query parameter and returns the raw response body for the caller to parse.
 */
package com.hzy.projectmanager.function.electricmeter.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ElectricmeterHistoryService {

    //历史记录的接口
    @GET("http://api.example//api/elebox/mergeRecords")
    Call<ResponseBody> getEleSystems(@QueryMap Map<String, Object> params);

}
