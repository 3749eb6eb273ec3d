package com.hzy.projectmanager.function.app.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Description:
 * 审批
 */
public interface CommonProcessService {

    /**
     * 获取审批流程
     */
    @GET("http://service.example/api/task/ajaxhistoryTaskList")
    Call<ResponseBody> getProcessInfo(@QueryMap Map<String, Object> params);

    /**
     * 是否可以审批
     */
    @GET("http://service.example/api/task/handleTask")
    Call<ResponseBody> getCanApproval(@QueryMap Map<String, Object> params);

    /**
     * 审批操作
     */
    @POST("http://service.example/api/task/submitTaskHandle")
    @FormUrlEncoded
    Call<ResponseBody> doApprovalOption(@FieldMap Map<String, Object> params);

    /**
     * 通知为已读
     */
    @FormUrlEncoded
    @POST("http://service.example/api/push/readMessage")
    Call<ResponseBody> doReadOption(@FieldMap Map<String, Object> params);

    /**
     * 通知为已读
     */
    @GET("http://service.example/api/task/readTask")
    Call<ResponseBody> doReadTaskOption(@QueryMap Map<String, Object> params);

}
