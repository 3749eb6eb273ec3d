/*
 * Retrofit endpoints that fetch and save reward-punishment methods as form-encoded POSTs; each map
 * entry becomes one form field, its value converted to a string.
 */
package com.hzy.projectmanager.function.rewardpunishment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RPModeService {

    /**
     * 获取奖罚（考核）方式
     */
    @FormUrlEncoded
    @POST("http://service.example/api/rewardpunishinfo/getRewardMethodList")
    Call<ResponseBody> getRewardMethodList(@FieldMap Map<String, Object> params);

    /**
     * Saving posts the method's fields as form fields and returns the raw body for the presenter
     * to check.
     */
    @FormUrlEncoded
    @POST("http://service.example/api/rewardpunishinfo/saveRewardMethod")
    Call<ResponseBody> saveRewardMethod(@FieldMap Map<String, Object> params);
}
