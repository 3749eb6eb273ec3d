/*
 * Declares one Retrofit form-encoded POST to the shared task-list URL, sending map entries as form
 * fields and returning the raw body.
 */
package com.hzy.projectmanager.function.task.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WorkTaskService {

    @FormUrlEncoded
    @POST("http://api.example/api/Office/getOfficeTaskList")
    Call<ResponseBody> getData(@FieldMap Map<String, Object> map);
}
