package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 包名：com.hzy.projectmanager.function.contract.service
 */
public interface RewardPunishmentDetailActiveService {

    /**
     * 结算奖罚列表
     */
    @FormUrlEncoded
    @POST("http://api.example/api/contractSettlement/getContractSettlementJfList")
    Call<ResponseBody> getContractSettlementJfList(@FieldMap Map<String, Object> parameter);
}
