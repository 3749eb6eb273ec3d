/*
 * Retrofit interface that posts the map as URL-encoded form fields to an absolute URL, which
 * overrides the base URL, and returns the raw body.
 */
package com.hzy.projectmanager.function.homepage.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageService {
    @FormUrlEncoded
    @POST("http://service.example/api/userNotification/getNotificationList")
    Call<ResponseBody> getMessage(@FieldMap Map<String, Object> map);
}
