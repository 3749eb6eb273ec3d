package com.hzy.projectmanager.function.keepwatch.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 功能：巡检问题API接口
 */
public interface WatchErrorService {
    /**
     * 获取点位
     */
    @GET("http://site.example/api/patrol/taskPoints")
    Call<ResponseBody> getTaskPoint(@QueryMap Map<String, Object> params);

    /**
     * 获取任务
     */
    @GET("http://site.example/api/patrol/projectTasks")
    Call<ResponseBody> getTasks(@QueryMap Map<String, Object> params);
}
