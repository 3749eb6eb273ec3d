/*
 * Runs the comparison flow for daily costs. getHeadData and getData read the header and the day
 * cost rows by GET, and doYesOption posts the reconciliation confirmation as form fields.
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

public interface ReconciliationService {

    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/inout/reconcileDayCostConfirm")
    Call<ResponseBody> doYesOption(@FieldMap Map<String, Object> parmars);

    @GET("http://portal.example/api/equipment/inout/getEquipmentInoutDetail")
    Call<ResponseBody> getHeadData(@QueryMap Map<String, Object> parmars);


    /**
     * Same endpoint as ExitDeviceNewService.getData, paired here with the confirm call instead of
     * the fee call.
     */
    @GET("http://portal.example/api/equipment/inout/getEquipmentInoutDayCostList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> parmars);
}
