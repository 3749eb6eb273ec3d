package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 包    名：com.hzy.projectmanager.function.contract.service
 */
public interface ContractOutOrFlowActiveService {

    /**
     * 支出合同流水流程接口（最新返回节点列表）
     */
    @FormUrlEncoded
    @POST("http://api.example/api/contractSettlement/getContractSettlementFlowInfo")
    Call<ResponseBody> getContractSettlementFlowInfo(@FieldMap Map<String, Object> parameter);
}
