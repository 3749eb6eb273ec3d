package com.hzy.projectmanager.function.keepwatch.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 功能：任务列表API接口
 */
public interface WatchTaskAllListService {
    /**
     * 获取任务列表
     */
    @GET("http://site.example/api/patrol/projectTasks")
    Call<ResponseBody> getTasks(@QueryMap Map<String, Object> params);
}
