/*
 * Declares the Retrofit calls for lease plans: a form-posted list and GETs for the creator list,
 * delete, submitAct and cancelAct, each returning the raw body.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LeasePlanService {

    /**
     * Each map entry is sent as a form field.
     */
    @FormUrlEncoded
    @POST("http://server.example/api/leasePlan/getLeasePlanList")
    Call<ResponseBody> getPlanListRequest(@FieldMap Map<String, Object> fieldMap);

    @GET("http://server.example/api/leasePlan/getCreateUserList")
    Call<ResponseBody> getCreateUserRequest(@QueryMap Map<String, Object> queryMap);

    /**
     * The id goes in the URL query, and Retrofit omits the parameter when planId is null.
     */
    @GET("http://server.example/api/leasePlan/deleteLeasePlan")
    Call<ResponseBody> deletePlanRequest(@Query("id") String planId);

    /**
     * Submit and recall are GETs, so all their parameters go in the URL query.
     */
    @GET("http://server.example/api/leasePlan/submitAct")
    Call<ResponseBody> submitPlanRequest(@QueryMap Map<String, Object> queryMap);

    @GET("http://server.example/api/leasePlan/cancelAct")
    Call<ResponseBody> recallPlanRequest(@QueryMap Map<String, Object> queryMap);
}
