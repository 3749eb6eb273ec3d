/*
 * Declares Retrofit GET calls for audit-money changes: approve, recall, fetch the change flow, and
 * delete. Each sends its map as query parameters and returns an unexecuted Call with the raw body.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SettlementApprovalService {

    @GET("http://api.example/api/contractAuditmoneyChange/approvalAuditMoney")
    Call<ResponseBody>approval(@QueryMap Map<String, Object> parameters);

    @GET("http://api.example/api/contractAuditmoneyChange/cancelActAuditMoney")
    Call<ResponseBody>recall(@QueryMap Map<String, Object> parameters);

    /**
     * Unlike the other three calls, this path sits under contractSettlement.
     */
    @GET("http://api.example/api/contractSettlement/getAuditMoneyChangeFlow")
    Call<ResponseBody>getData(@QueryMap Map<String, Object> parameters);

    @GET("http://api.example/api/contractAuditmoneyChange/delete")
    Call<ResponseBody>delData(@QueryMap Map<String, Object> parameters);



}
