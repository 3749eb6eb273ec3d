/*
 * Retrofit definitions for work plan budgets: a list request, plus submitting and cancelling
 * approval. All three are form-encoded POSTs to absolute URLs. Each returns a Call that sends
 * nothing until it is executed or enqueued, and then hands back the raw body.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProjectManagementListService {
    @FormUrlEncoded
    @POST("https://smartsite.example/api/workPlan/getWorkplanbudgetList")
    Call<ResponseBody> getWorkplanbudgetList(@FieldMap Map<String, Object> params);
   //审批
    @FormUrlEncoded
    @POST("https://smartsite.example/api/workPlan/submitAct")
    Call<ResponseBody> approval(@FieldMap Map<String, Object> params);

    //撤销审批
    @FormUrlEncoded
    @POST("https://smartsite.example/api/workPlan/cancelAct")
    Call<ResponseBody> cancelAct(@FieldMap Map<String, Object> params);
}
