/*
 * Declares Retrofit calls for saving a lease plan through form fields and for loading one plan by
 * its id.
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

public interface LeasePlanEditService {

    @FormUrlEncoded
    @POST("http://server.example/api/leasePlan/saveLeasePlan")
    Call<ResponseBody> postPlanDetailRequest(@FieldMap Map<String, Object> fieldMap);

    /**
     * planId becomes the id query parameter, and Retrofit leaves the parameter out when planId is
     * null.
     */
    @GET("http://server.example/api/leasePlan/getLeasePlanById")
    Call<ResponseBody> getPlanDetailRequest(@Query("id") String planId);
}
