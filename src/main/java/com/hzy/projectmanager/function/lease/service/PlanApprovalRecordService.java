/*
 * Declares two endpoints with absolute URLs, which Retrofit uses instead of its base URL. The
 * history list is a GET whose map becomes query parameters. The log list is a form-encoded POST
 * whose map becomes body fields.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PlanApprovalRecordService {
    @GET("http://api.example/api/task/ajaxhistoryTaskList")
    Call<ResponseBody> getApprovalRecord(@QueryMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("http://api.example/api/task/submitLogsList")
    Call<ResponseBody> getApprovalType(@FieldMap Map<String, Object> map);
}
