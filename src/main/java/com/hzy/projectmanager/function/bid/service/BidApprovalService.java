/*
 * Declares Retrofit endpoints for the bid project approval list. A form-encoded POST fetches the
 * list, and three GET calls handle delete, cancelAct and approval for one item. Every method takes
 * a parameter map and returns the raw body.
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

public interface BidApprovalService {

    /**
     * Form-encoded, so map entries travel as URL-encoded body fields, not as query parameters.
     */
    @FormUrlEncoded
    @POST("http://api.example/api/bidproject/getBidProjectList")
    Call<ResponseBody> getApprovalManageList(@FieldMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/delete")
    Call<ResponseBody> deleteItem(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/cancelAct")
    Call<ResponseBody> cancemItem(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/approval")
    Call<ResponseBody> approvalItem(@QueryMap Map<String, Object> params);
}
