/*
 * Declares two Retrofit form-encoded POSTs, each sending every map entry as a form field and
 * returning the raw, unparsed response body.
 */
package com.hzy.projectmanager.function.task.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineTaskService {


    /**
     * 我的任务列表
     */
    @FormUrlEncoded
    @POST("http://api.example/api/Office/getOfficeTaskList")
    Call<ResponseBody> getData(@FieldMap Map<String, Object> map);

    /**
     * C版执行
     */
    @FormUrlEncoded
    @POST("http://api.example/api/Office/saveAffiche")
    Call<ResponseBody> doCban(@FieldMap Map<String, Object> map);
}
