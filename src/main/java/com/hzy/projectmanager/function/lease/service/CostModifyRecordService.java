/*
 * Declares one Retrofit GET that fetches the daily change list, taking its filters from a query
 * map and returning the raw body.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CostModifyRecordService {

    @GET("http://server.example/api/equipment/inout/getDayChangeList")
    Call<ResponseBody> getRecord(@QueryMap Map<String, Object> queryMap);
}
