/*
 * Declares two Retrofit GETs on contract-settlement paths, one for the settlement flow list and
 * one for contract type info, each with the map as query parameters and a raw body result.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SettlementListService {

    @GET("http://api.example/api/contractSettlement/getContractSettlementFlowList")
    Call<ResponseBody>getData(@QueryMap Map<String, Object> parameters);

    @GET("http://api.example/api/contractSettlement/getContractTypeInfoFlowList")
    Call<ResponseBody>getDataAdd(@QueryMap Map<String, Object> parameters);
}
