/*
 * Declares one Retrofit GET with three named query parameters; Retrofit leaves out any parameter
 * passed as null, so the server may receive fewer than three.
 */
package com.hzy.projectmanager.function.cost.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MonthPlanCostDetailService {
    @GET("http://cost-api.example/api/budgetcost/budgetMonthData")
    Call<ResponseBody> getMonthData(@Query("project_id") String projectId,
                                    @Query("month") String month,
                                    @Query("name") String name);

}
