/*
 * Retrofit interface with one GET request on an absolute URL; the map supplies the query
 * parameters.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The caller parses the ResponseBody itself.
 */
public interface GetMoneyService {
    @GET("http://api.example/api/homepage/getFundsTotalList")
    Call<ResponseBody> getFundsTotalList(@QueryMap Map<String, Object> map);
}
