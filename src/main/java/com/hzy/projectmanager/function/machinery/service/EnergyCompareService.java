/*
 * Backs a consumption comparison: getHeadData reads the in/out detail by query, getData posts for
 * the consumption list, and doYesOption posts the reconciliation confirmation.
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

public interface EnergyCompareService {
    /**
     * This call is form-encoded, so the map goes in the request body, not the URL, and each value
     * is turned into text.
     */
    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/consumption/reconciliationConfirm")
    Call<ResponseBody> doYesOption(@FieldMap Map<String, Object> parmars);

    @GET("http://portal.example/api/equipment/inout/getEquipmentInoutDetail")
    Call<ResponseBody> getHeadData(@QueryMap Map<String, Object> parmars);


    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/consumption/getEquipmentConsumptionList")
    Call<ResponseBody> getData(@FieldMap Map<String, Object> parmars);
}
