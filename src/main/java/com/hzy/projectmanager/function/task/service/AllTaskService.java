/*
 * Declares one Retrofit form-encoded POST whose map entries become form fields, returning the raw
 * response body for callers to parse.
 */
package com.hzy.projectmanager.function.task.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AllTaskService {

    @FormUrlEncoded
    @POST("http://api.example/api/Office/getOfficeTaskList")
    Call<ResponseBody> getData(@FieldMap Map<String, Object> map);
}
