/*
 * Reads the daily change list with a GET, turning each map entry into a query parameter.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EnergyRecordService {
    @GET("http://portal.example/api/equipment/consumption/getDayChangeList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> parmars);
}
