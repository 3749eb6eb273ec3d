/*
 * Declares GET endpoints for bid statistics: competitive figures and list, counts by project type,
 * business money, cost counts, contract money sum, and counts grouped by month. Each takes a query
 * map, which Retrofit appends as URL query parameters, and returns the raw ResponseBody.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BidManageService {

    /**
     * Retrofit rejects a query map that holds a null value, so callers must fill every entry they
     * put.
     */
    @GET("http://api.example/api/bidproject/getCompetitive")
    Call<ResponseBody> getCompetitive(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/getProjectTypeCount")
    Call<ResponseBody> getProjectTypeCount(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/getCompetitiveList")
    Call<ResponseBody> getCompeteList(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/getBusinessMoney")
    Call<ResponseBody> getBusinessMoney(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/getCostCount")
    Call<ResponseBody> getCostCount(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/getContractMoneySum")
    Call<ResponseBody> getContractMoneySum(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/getCountGroupByMonth")
    Call<ResponseBody> getCountGroupByMonth(@QueryMap Map<String, Object> params);


}
