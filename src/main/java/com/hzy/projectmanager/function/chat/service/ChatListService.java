/*
 * Retrofit interface for two GET requests that send the given map as query parameters and return
 * the raw body; the absolute URLs bypass any base URL.
 */
package com.hzy.projectmanager.function.chat.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 预警消息：列表与未读数量
 */
public interface ChatListService {
    @GET("http://cost-api.example/api/earlyWarning/getEarlyWarningList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);

    @GET("http://cost-api.example/api/earlyWarning/getUnreadCount")
    Call<ResponseBody> getUnreadCount(@QueryMap Map<String, Object> params);
}
