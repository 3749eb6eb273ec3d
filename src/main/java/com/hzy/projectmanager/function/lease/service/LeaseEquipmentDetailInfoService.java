/*
 * Declares Retrofit calls for an equipment in/out detail, its daily cost list and confirming daily
 * costs through form fields.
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

public interface LeaseEquipmentDetailInfoService {

    /**
     * Map entries become URL query parameters; the daily cost list below uses the same encoding.
     */
    @GET("http://server.example/api/equipment/inout/getEquipmentInoutDetail")
    Call<ResponseBody> getEquipmentInoutDetail(@QueryMap Map<String, Object> queryMap);

    @GET("http://server.example/api/equipment/inout/getEquipmentInoutDayCostList")
    Call<ResponseBody> getDailyFeeList(@QueryMap Map<String, Object> queryMap);

    /**
     * Form-encoded, so each map entry is sent as a form field.
     */
    @FormUrlEncoded
    @POST("http://server.example/api/equipment/inout/confirmEquipmentInoutDayCost")
    Call<ResponseBody> confirmDailyFee(@FieldMap Map<String, Object> fieldMap);
}
