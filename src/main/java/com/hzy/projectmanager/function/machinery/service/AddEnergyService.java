/*
 * Describes the consumption-record endpoints for Retrofit: the type list, a multipart save with
 * attachments, and two form posts that reconcile or confirm a record. Each absolute URL replaces
 * any base URL. Each method only builds a Call, which the caller must execute or enqueue before
 * parsing the raw ResponseBody.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface AddEnergyService {
    @GET("http://portal.example/api/equipment/consumption/getConsumptionTypeList")
    Call<ResponseBody> getEnergyTypeData();

    /**
     * Each map entry becomes a part named by its key, while the list parts are added as they are,
     * so each one carries its own name.
     */
    @Multipart
    @POST("http://portal.example/api/equipment/consumption/saveConsumption")
    Call<ResponseBody> saveEnergy(@PartMap Map<String, RequestBody> parmars, @Part List<MultipartBody.Part> file);

    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/consumption/reconcile")
    Call<ResponseBody> updateEnergy(@FieldMap Map<String, Object> parmars);

    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/consumption/confirm")
    Call<ResponseBody> confirmEnergy(@FieldMap Map<String, Object> parmars);
}
