/*
 * Declares two Retrofit GET calls for a bid project, one fetching it by id and one updating its
 * status and progress, both built from query maps.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BidApprovalDetailService {

    @GET("http://api.example/api/bidproject/getBidProjectById")
    Call<ResponseBody> getBidProjectById(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/updateStatusAndProgress")
    Call<ResponseBody> updateStatus(@QueryMap Map<String, Object> params);
}
