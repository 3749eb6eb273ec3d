/*
 * Declares the Retrofit calls for one daily cost approval: a form-posted detail list, a
 * form-posted update and a detail lookup by query parameters.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LeaseAudioDetailService {

    /**
     * Each map entry is sent as a form field.
     */
    @FormUrlEncoded
    @POST("http://server.example//api/equipment/dayCostApproval/getDayCostApprovalDetailList")
    Call<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("http://server.example//api/equipment/dayCostApproval/update")
    Call<ResponseBody> update(@FieldMap Map<String, Object> fieldMap);

    /**
     * Map entries become URL query parameters.
     */
    @GET("http://server.example///api/equipment/dayCostApproval/detail")
    Call<ResponseBody> detail(@QueryMap Map<String, Object> queryMap);
}
