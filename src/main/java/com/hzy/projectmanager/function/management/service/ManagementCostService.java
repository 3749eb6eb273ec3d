/*
 * Retrofit interface with two GET requests under the same budgetcost path, each taking query
 * parameters from a map.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ManagementCostService {
    /**
     * Both calls return the raw body unparsed.
     */
    @GET("http://api.example/api/budgetcost/costComparisonForApp")
    Call<ResponseBody> getCostForApp(@QueryMap Map<String, Object> map);
    /**
     * Retrofit rejects null keys or values in the map.
     */
    @GET("http://api.example/api/budgetcost/costComparisonDate")
    Call<ResponseBody> getCostDate(@QueryMap Map<String, Object> map);
}
