/*
 * Declares the form-posted Retrofit calls for daily cost approvals: batch delete, list, approval
 * and cancelAct, each returning the raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LeaseAudioListService {

    /**
     * Each map entry is sent as a form field; the same form encoding applies to every call in this
     * interface.
     */
    @FormUrlEncoded
    @POST("http://server.example//api/equipment/dayCostApproval/batch/delete")
    Call<ResponseBody> delete(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("http://server.example//api/equipment/dayCostApproval/getDayCostApprovalList")
    Call<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("http://server.example//api/equipment/dayCostApproval/approval")
    Call<ResponseBody> approval(@FieldMap Map<String, Object> fieldMap);
    
    @FormUrlEncoded
    @POST("http://server.example//api/equipment/dayCostApproval/cancelAct")
    Call<ResponseBody> cancelAct(@FieldMap Map<String, Object> fieldMap);
}
