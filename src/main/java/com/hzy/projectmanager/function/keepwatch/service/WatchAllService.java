package com.hzy.projectmanager.function.keepwatch.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 功能：巡检任务API接口
 */
public interface WatchAllService {
    /**
     * 获取任务记录
     */
    @GET("http://site.example/api/patrol/taskRecords")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);
}
