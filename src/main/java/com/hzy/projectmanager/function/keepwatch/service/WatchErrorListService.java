package com.hzy.projectmanager.function.keepwatch.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 功能：巡检问题API接口
 */
public interface WatchErrorListService {
    /**
     * 问题列表
     */
    @GET("http://site.example/api/patrol/resultOptRecords")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);
}
