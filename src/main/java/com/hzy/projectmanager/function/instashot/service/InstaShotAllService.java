/*
 * Retrofit interface with one GET call to an absolute URL; the map becomes query parameters and
 * the raw body is returned.
 */
package com.hzy.projectmanager.function.instashot.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface InstaShotAllService {

    @GET("http://smartsite.example/api/instshot/transfer/getInstashotList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);

}
