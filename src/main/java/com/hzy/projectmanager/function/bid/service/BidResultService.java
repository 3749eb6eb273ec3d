/*
 * Declares Retrofit endpoints for the bid result list. A form-encoded POST fetches the list, and
 * GET calls handle delete, cancelAct and approval for one result. The methods match
 * BidApprovalService name for name but target the bidResult paths.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BidResultService {

    @FormUrlEncoded
    @POST("http://api.example/api/bidResult/getBidResultList")
    Call<ResponseBody> getApprovalManageList(@FieldMap Map<String, Object> params);

    @GET("http://api.example/api/bidResult/delete")
    Call<ResponseBody> deleteItem(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidResult/cancelAct")
    Call<ResponseBody> cancemItem(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidResult/approval")
    Call<ResponseBody> approvalItem(@QueryMap Map<String, Object> params);
}
