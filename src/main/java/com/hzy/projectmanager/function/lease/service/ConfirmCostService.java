/*
 * Declares the Retrofit calls for loading daily equipment cost records and for posting a
 * reconciled cost confirmation, each returning the raw body.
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

public interface ConfirmCostService {

    /**
     * Map entries become URL query parameters, and the absolute URL overrides any base URL.
     */
    @GET("http://server.example/api/equipment/inout/getEquipmentInoutDayCostList")
    Call<ResponseBody> getDailyFeeList(@QueryMap Map<String, Object> map);

    /**
     * Form-encoded, so each map entry is sent as a form field.
     */
    @FormUrlEncoded
    @POST("http://server.example/api/equipment/inout/reconcileCostConfirm")
    Call<ResponseBody> modifyCost(@FieldMap Map<String, Object> map);
}
