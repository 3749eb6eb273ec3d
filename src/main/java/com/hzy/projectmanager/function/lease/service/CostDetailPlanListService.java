/*
 * Declares one Retrofit GET that fetches the work plan list, taking its filters as query
 * parameters and returning the raw body.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CostDetailPlanListService {

    @GET("http://server.example/api/equipment/inout/getWorkPlanInfolist")
    Call<ResponseBody> getPlanList(@QueryMap Map<String, Object> queryMap);
}
