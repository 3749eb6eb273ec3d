/*
 * Backs the equipment exit flow. Type and name lookups supply choices, sendLeaveRequest posts a
 * caller-built exit body, and getLeaveData posts filters for the in/out list. The lookup and list
 * endpoints are the same ones EnergyService calls.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EquipmentLeaveService {
    @GET("http://portal.example/api/equipment/inout/getTypeList")
    Call<ResponseBody> getTypeList(@Query("uuid") String uuid, @Query("type") String type);

    @GET("http://portal.example/api/equipment/inout/getEquipmentNameList")
    Call<ResponseBody> getNameList(@QueryMap Map<String, Object> parmars);

    /**
     * The body keeps its own media type; no form encoding applies here.
     */
    @POST("http://portal.example/api/equipment/inout/equipmentExit")
    Call<ResponseBody> sendLeaveRequest(@Body RequestBody body);

    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/inout/selectInoutList")
    Call<ResponseBody> getLeaveData(@FieldMap Map<String, Object> parmars);
}
