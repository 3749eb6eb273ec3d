/*
 * Retrofit interface that sends the map as query parameters of a GET to an absolute URL, bypassing
 * the base URL, and returns the raw body.
 */
package com.hzy.projectmanager.function.homepage.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MessageDetailService {
    @GET("http://service.example/api/userNotification/getUserNotificationInfo")
    Call<ResponseBody> getMessage(@QueryMap Map<String, Object> map);
}
