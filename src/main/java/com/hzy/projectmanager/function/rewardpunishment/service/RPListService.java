/*
 * Retrofit endpoints for the reward-punishment list and the actions on its items: fetch a page,
 * submit for approval, two separate revoke endpoints, and delete. Every call is a GET whose
 * parameters all come from the caller's map, and each returns the raw ResponseBody for the
 * presenter to parse.
 */
package com.hzy.projectmanager.function.rewardpunishment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RPListService {

    /**
     * 获取奖罚列表
     */
    @GET("http://service.example/api/rewardpunishinfo/getRewardPunishList")
    Call<ResponseBody> getRewardPunishList(@QueryMap Map<String, Object> params);

    /**
     * 提交审批
     */

    @GET("http://service.example/api/rewardpunishinfo/submitAct")
    Call<ResponseBody> approvalItem(@QueryMap Map<String, Object> params);

    /**
     *  撤销审批
     */

    @GET("http://service.example/api/rewardpunishinfo/cancelAct")
    Call<ResponseBody> cancemItem(@QueryMap Map<String, Object> params);
    /**
     * 撤销审批
     */
    @GET("http://service.example/api/rewardpunishinfo/removeApproval")
    Call<ResponseBody> removeApproval(@QueryMap Map<String, Object> params);

    /**
     * 删除条目
     */
    @GET("http://service.example/api/rewardpunishinfo/delete")
    Call<ResponseBody> deleteItem(@QueryMap Map<String, Object> params);
}
