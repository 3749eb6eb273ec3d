/*
 * Retrofit definitions for construction log requests: listing, deleting, submitting for approval
 * and cancelling approval. Each one is a form-encoded POST to an absolute URL that sends the
 * caller's map as form fields and returns the raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConstructionLogService {


    /**
     * Retrofit rejects a null key or null value in the field map when it builds the request.
     */
    @FormUrlEncoded
    @POST("https://smartsite.example/api/constructionLog/getConstructionLogList")

    Call<ResponseBody> getConstructionLogList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://smartsite.example/api/constructionLog/delete")

    Call<ResponseBody> delete(@FieldMap Map<String, Object> params);
    //审批
    @FormUrlEncoded
    @POST("https://smartsite.example/api/constructionLog/submitAct")
    Call<ResponseBody> approval(@FieldMap Map<String, Object> params);
    //撤销审批
    @FormUrlEncoded
    @POST("https://smartsite.example/api/constructionLog/cancelAct")
    Call<ResponseBody> cancelAct(@FieldMap Map<String, Object> params);

}
