/*
 * Retrofit declarations for two form-encoded POSTs on project-apply endpoints. apply fetches apply
 * info and add posts a status update. Both return the raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.projecthome.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApplyProjectDetailService {

    @FormUrlEncoded
    @POST("http://api.example/api/projectApply/getProjectApplyInfo")
    Call<ResponseBody> apply(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example//api/projectApply/updateStatus")
    Call<ResponseBody> add(@FieldMap Map<String, Object> params);
}
