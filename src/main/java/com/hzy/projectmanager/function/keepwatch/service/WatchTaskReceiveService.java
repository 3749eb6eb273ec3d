package com.hzy.projectmanager.function.keepwatch.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能：领取任务API接口
 */
public interface WatchTaskReceiveService {
    /**
     * 领取任务
     */
    @FormUrlEncoded
    @POST("http://site.example/api/patrol/taskRecordPatrolBy")
    Call<ResponseBody> save(@FieldMap Map<String, Object> params);
}
