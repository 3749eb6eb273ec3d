/*
 * Retrofit requests for the contract settlement list screen: loading the list, deleting, starting
 * or recalling approval, and saving a payment.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ContractSettlementService {

    /**
     * 结算列表
     */
    @FormUrlEncoded
    @POST("http://app.example/api/contractSettlement/getSettlementList")
    Call<ResponseBody> getData(@FieldMap Map<String, Object> maps);

    /**
     * 删除合同结算
     */
    @GET("http://app.example/api/contractSettlement/delete")
    Call<ResponseBody> delData(@QueryMap Map<String, Object> map);

    /**
     * 发起审批
     */
    @GET("http://app.example/api/contractSettlement/approval")
    Call<ResponseBody> sendApproval(@QueryMap Map<String, Object> map);

    /**
     * 撤回审批
     */
    @GET("http://app.example/api/contractSettlement/cancelAct")
    Call<ResponseBody> sendRecall(@QueryMap Map<String, Object> map);

    /**
     * 添加付款
     */
    @FormUrlEncoded
    @POST("http://app.example/api/contractSettlement/payMoneySave")
    Call<ResponseBody> savePay(@FieldMap Map<String, Object> map);
}
