/*
 * Retrofit endpoints for creating a reward-punishment record: a dictionary lookup, a multipart
 * save and a submit for approval. Each path is an absolute URL, so Retrofit uses it in place of
 * the client's base URL.
 */
package com.hzy.projectmanager.function.rewardpunishment.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface NewRPService {

    /**
     * Each entry of the query map becomes one URL query parameter, its value turned into a string.
     */
    @GET("http://service.example/api/dict/getCommonDictValue")
    Call<ResponseBody> getDictValue(@QueryMap Map<String, Object> params);

    /**
     * 保存奖罚信息
     */

    @Multipart
    @POST("http://service.example/api/rewardpunishinfo/saveRewardPunishInfo")
    Call<ResponseBody> save(@PartMap Map<String, RequestBody> params,
                            @Part List<MultipartBody.Part> list);

    /**
     * 提交审批
     */

    @GET("http://service.example/api/rewardpunishinfo/submitAct")
    Call<ResponseBody> approvalItem(@QueryMap Map<String, Object> params);

}
