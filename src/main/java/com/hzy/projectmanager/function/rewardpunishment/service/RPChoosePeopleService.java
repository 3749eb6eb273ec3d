/*
 * Retrofit endpoint that fetches a user list with a GET, taking every query parameter from the
 * caller's map.
 */
package com.hzy.projectmanager.function.rewardpunishment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RPChoosePeopleService {

    @GET("http://service.example/api/rewardpunishinfo/getUserList")
    Call<ResponseBody> getUserList(@QueryMap Map<String, Object> params);

}
