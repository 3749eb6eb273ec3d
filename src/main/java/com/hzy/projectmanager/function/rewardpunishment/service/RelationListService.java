/*
 * Retrofit endpoint that fetches linkable business records with a GET, with all query parameters
 * supplied by the caller's map.
 */
package com.hzy.projectmanager.function.rewardpunishment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 描述：奖罚关联业务
 */
public interface RelationListService {

    @GET("http://service.example/api/rewardpunishinfo/getBusinessList")
    Call<ResponseBody> getRelationList(@QueryMap Map<String, Object> params);
}
