/*
 * Declares one Retrofit GET whose map entries become query parameters on a fixed absolute URL; the
 * raw body is returned unparsed.
 */
package com.hzy.projectmanager.function.cost.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ActualCostOtherService {

    @GET("http://cost-api.example/api/budgetcost/costother/info")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> params);

}
