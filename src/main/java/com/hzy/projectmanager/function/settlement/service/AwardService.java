/*
 * Retrofit requests for the contract-settlement award and penalty list and for a multipart file
 * upload on the contract-settlement side, each with a full URL that overrides any base URL.
 */
package com.hzy.projectmanager.function.settlement.service;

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

public interface AwardService {
    /**
     * 奖罚列表
     */
    @GET("http://app.example/api/contractSettlement/getContractSettlementJfList")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> map);

    /**
     * Each RequestBody in the map becomes a named part, sent in the same request as the single
     * file part.
     */
    @Multipart
    @POST("http://app.example/api/contractSettlement/uploadFile")
    Call<ResponseBody> savePic(@PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part file);
}
