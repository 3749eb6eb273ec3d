/*
 * Declares Retrofit calls for fetching unconfirmed daily cost records through query parameters and
 * for confirming costs through form fields.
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

public interface NoConfirmCostService {

    /**
     * Each map entry becomes a URL query parameter.
     */
    @GET("http://server.example/api/equipment/inout/getEquipmentInoutDayCostList")
    Call<ResponseBody> getDailyFeeList(@QueryMap Map<String, Object> map);

    /**
     * Form-encoded, so each map entry is sent as a form field.
     */
    @FormUrlEncoded
    @POST("http://server.example/api/equipment/inout/costCounfirm")
    Call<ResponseBody> confirmCost(@FieldMap Map<String, Object> map);
}
