package com.hzy.projectmanager.function.keepwatch.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 功能：巡检任务API接口
 */
public interface WatchTaskService {
    /**
     * 打开任务
     */
    @GET("http://site.example/api/patrol/taskRecord")
    Call<ResponseBody> getTaskInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取开启任务下的点位信息
     */
    @GET("http://site.example/api/patrol/taskPointRecords")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);

    /**
     * 获取未开启的任务列表
     */
    @GET("http://site.example/api/patrol/taskRecords")
    Call<ResponseBody> getTaskList(@QueryMap Map<String, Object> map);
}
