/*
 * Retrofit endpoint that posts the map as url-encoded form fields and returns one page of outside
 * records as a raw response body.
 */
package com.hzy.projectmanager.function.outside.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 外出记录列表
 */
public interface OutsideManagerService {
    @FormUrlEncoded
    @POST("http://api.example/api/outgoing/list/page")
    Call<ResponseBody> getOutRecord(@FieldMap Map<String, Object> map);
}
