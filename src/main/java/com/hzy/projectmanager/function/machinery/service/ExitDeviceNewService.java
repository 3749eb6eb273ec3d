/*
 * Reads the daily cost list by GET with query parameters; sendFee then posts form fields to
 * confirm those daily costs.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ExitDeviceNewService {
    @GET("http://portal.example/api/equipment/inout/getEquipmentInoutDayCostList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> parmars);

    /**
     * The form fields travel in the body, so a large map does not lengthen the URL.
     */
    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/inout/confirmEquipmentInoutDayCost")
    Call<ResponseBody> sendFee(@FieldMap Map<String, Object> parmars);
}
