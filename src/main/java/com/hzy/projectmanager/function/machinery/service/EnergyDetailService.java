/*
 * Gathers the calls behind a consumption detail view: the type list, header detail, the record
 * list, approval detail, and saving or deleting a record.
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
import retrofit2.http.QueryMap;

public interface EnergyDetailService {
    @GET("http://portal.example/api/equipment/consumption/getConsumptionTypeList")
    Call<ResponseBody> getEnergyTypeData();

    /**
     * Unlike the multipart save in AddEnergyService, this sends one prebuilt body unchanged, so
     * the caller's RequestBody sets the content type.
     */
    @POST("http://portal.example/api/equipment/consumption/saveConsumption")
    Call<ResponseBody> saveEnergy(@Body RequestBody mianBody);

    /**
     * Deletion is a GET, so every parameter in the map goes into the query string, and null keys
     * or values are refused.
     */
    @GET("http://portal.example/api/equipment/consumption/deleteConsumption")
    Call<ResponseBody> doDel(@QueryMap Map<String, Object> parmars);

    @GET("http://portal.example/api/equipment/inout/getEquipmentInoutDetail")
    Call<ResponseBody> getHead(@QueryMap Map<String, Object> parmars);

    /**
     * Reads an approval detail by query parameters, through the same approval path the audit list
     * services use.
     */
    @GET("http://portal.example//api/equipment/consumptionApproval/detail")
    Call<ResponseBody> detail(@QueryMap Map<String, Object> parmars);

    /**
     * Shares its endpoint and form encoding with EnergyCompareService.getData.
     */
    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/consumption/getEquipmentConsumptionList")
    Call<ResponseBody> getEnergyData(@FieldMap Map<String, Object> parmars);

}
