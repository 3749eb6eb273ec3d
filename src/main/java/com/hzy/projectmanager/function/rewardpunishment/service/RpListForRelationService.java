package com.hzy.projectmanager.function.rewardpunishment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * describe：关联时奖罚列表展示service
 */

public interface RpListForRelationService {

    /**
     * 获取奖罚列表
     */
    @GET("http://service.example/api/rewardpunishinfo/getRewardPunishList")
    Call<ResponseBody> getRewardPunishList(@QueryMap Map<String, Object> params);


}
