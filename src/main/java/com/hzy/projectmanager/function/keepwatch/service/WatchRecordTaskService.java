package com.hzy.projectmanager.function.keepwatch.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 功能：任务 巡检记录API接口
 */
public interface WatchRecordTaskService {
    /**
     * 获取任务巡检记录中的所有点位信息
     */
    @GET("http://site.example/api/patrol/taskPointRecords")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);
}
