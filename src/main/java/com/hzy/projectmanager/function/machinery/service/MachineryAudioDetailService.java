/*
 * Serves an approval detail view. getInvoiceList posts for detail rows, update posts edits as form
 * fields, and getEnergyTypeData loads the consumption type list that the energy services also use.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MachineryAudioDetailService {
    @FormUrlEncoded
    @POST("http://portal.example//api/equipment/consumptionApproval/getConsumptionApprovalDetailList")
    Call<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> parmars);

    /**
     * Each map value is sent as text through its string conversion, so nested objects are not
     * serialized field by field.
     */
    @FormUrlEncoded
    @POST("http://portal.example//api/equipment/consumptionApproval/update")
    Call<ResponseBody> update(@FieldMap Map<String, Object> parmars);

    @GET("http://portal.example/api/equipment/consumption/getConsumptionTypeList")
    Call<ResponseBody> getEnergyTypeData();
}
