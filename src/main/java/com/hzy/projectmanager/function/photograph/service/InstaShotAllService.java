/*
 * GETs the instant-shot list from an absolute URL that replaces the Retrofit base URL, with map
 * entries as query parameters.
 */
package com.hzy.projectmanager.function.photograph.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface InstaShotAllService {


    @GET("http://smartsite.example/api/instshot/transfer/getInstashotList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);
}
