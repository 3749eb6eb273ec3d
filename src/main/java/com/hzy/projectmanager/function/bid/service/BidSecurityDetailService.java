/*
 * Declares bidbond endpoints: a GET taking uuid and id as separate query parameters, a POST
 * sending a caller-built RequestBody as the body, and a query-map GET for approval.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BidSecurityDetailService {

    @GET("http://api.example/api/bidbond/getBidBondById")
    Call<ResponseBody> getDetailData(@Query("uuid") String uuid, @Query("id") String id);

    @POST("http://api.example/api/bidbond/save")
    Call<ResponseBody> saveData(@Body RequestBody body);

    @GET("http://api.example/api/bidbond/approval")
    Call<ResponseBody> sendData(@QueryMap Map<String, Object> parmes);
}
