/*
 * Declares one Retrofit GET that turns the map entries into query parameters on a fixed absolute
 * URL, returning the raw body unparsed.
 */
package com.hzy.projectmanager.function.cost.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CostWarnDetailService {
    @GET("http://cost-api.example/api/earlyWarning/getEarlyWarningInfo")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);

}
