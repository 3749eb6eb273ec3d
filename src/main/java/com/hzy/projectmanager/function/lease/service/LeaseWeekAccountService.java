/*
 * Declares Retrofit calls for listing in/out records through form fields, fetching equipment names
 * by query parameters and sending an exit request as a prebuilt body.
 */
package com.hzy.projectmanager.function.lease.service;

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

public interface LeaseWeekAccountService {

    /**
     * Each map entry is sent as a form field.
     */
    @FormUrlEncoded
    @POST("http://server.example/api/equipment/inout/selectInoutList")
    Call<ResponseBody> getWeekMaterialList(@FieldMap Map<String, Object> fieldMap);

    @GET("http://server.example/api/equipment/inout/getEquipmentNameList")
    Call<ResponseBody> getEquipmentNameList(@QueryMap Map<String, Object> queryMap);

    /**
     * The RequestBody is sent as given, not form-encoded, so its content type comes from the body
     * itself.
     */
    @POST("http://server.example/api/equipment/inout/equipmentExit")
    Call<ResponseBody> quitWeekMaterialRequest(@Body RequestBody body);
}
