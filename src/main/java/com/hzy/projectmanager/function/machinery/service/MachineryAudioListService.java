/*
 * Drives an approval list. getInvoiceList posts fields to fetch the list, approval and cancelAct
 * post a decision or a withdrawal, and delete posts a batch removal, all as form fields.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MachineryAudioListService {
    @FormUrlEncoded
    @POST("http://portal.example//api/equipment/consumptionApproval/getConsumptionApprovalList")
    Call<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> parmars);

    /**
     * A reply that is not 2xx still reaches onResponse, so callers must check isSuccessful before
     * reading the body.
     */
    @FormUrlEncoded
    @POST("http://portal.example//api/equipment/consumptionApproval/approval")
    Call<ResponseBody> approval(@FieldMap Map<String, Object> parmars);

    @FormUrlEncoded
    @POST("http://portal.example//api/equipment/consumptionApproval/cancelAct")
    Call<ResponseBody> cancelAct(@FieldMap Map<String, Object> parmars);

    @FormUrlEncoded
    @POST("http://portal.example//api/equipment/consumptionApproval/batch/delete")
    Call<ResponseBody> delete(@FieldMap Map<String, Object> parmars);

}
