/*
 * Retrofit endpoint that fetches one reward-punishment record's detail with a GET, with the
 * caller's map supplying all query parameters.
 */
package com.hzy.projectmanager.function.rewardpunishment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RPDetailService {

    @GET("http://service.example/api/rewardpunishinfo/getRewardPunishInfoDetail")
    Call<ResponseBody> getInfoByID(@QueryMap Map<String, Object> params);
}
