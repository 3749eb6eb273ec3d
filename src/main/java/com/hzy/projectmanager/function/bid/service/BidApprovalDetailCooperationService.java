/*
 * Declares Retrofit endpoints for the cooperating companies of a bid project: listing unit
 * companies, saving a union company, and checking by id whether a record exists. Each call returns
 * a raw ResponseBody, leaving JSON parsing to the caller.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface BidApprovalDetailCooperationService {

    @GET("http://api.example/api/bidproject/getUnitCompanyList")
    Call<ResponseBody> getUnitCompanyList(@QueryMap Map<String, Object> params);

    @Multipart
    @POST("http://api.example/api/bidproject/saveUnionCompany")
    Call<ResponseBody> save(@PartMap Map<String, RequestBody> params);

    @GET("http://api.example/api/bidproject/checkExistById")
    Call<ResponseBody> deletaConfirm(@QueryMap Map<String, Object> params);
}
