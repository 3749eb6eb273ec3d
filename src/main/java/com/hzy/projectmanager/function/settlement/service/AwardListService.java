/*
 * Retrofit GET for the contract-settlement award and penalty list, with each map entry sent as a
 * query parameter; AwardService.getDetail uses the same endpoint.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AwardListService {
    /**
     * 奖罚列表
     */
    @GET("http://app.example/api/contractSettlement/getContractSettlementJfList")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> map);
}
