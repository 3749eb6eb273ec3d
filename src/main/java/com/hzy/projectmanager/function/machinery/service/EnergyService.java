/*
 * Loads the in/out list with filters. getTypeList and getNameList supply the filter choices, and
 * getEnergyData posts the chosen filters as form fields.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EnergyService {
    /**
     * A null uuid or type is left out of the query instead of being sent as text.
     */
    @GET("http://portal.example/api/equipment/inout/getTypeList")
    Call<ResponseBody> getTypeList(@Query("uuid") String uuid, @Query("type") String type);

    @GET("http://portal.example/api/equipment/inout/getEquipmentNameList")
    Call<ResponseBody> getNameList(@QueryMap Map<String, Object> parmars);

    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/inout/selectInoutList")
    Call<ResponseBody> getEnergyData(@FieldMap Map<String, Object> parmars);
}
