/*
 * Retrofit GET for the contract bond deposit list, with the query built from the map;
 * ContractSettlementDetailService.getData calls the same endpoint.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BondService {
    /**
     * 保证金
     */
    @GET("http://app.example/api/contractSettlement/getContractBondList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);
}
