/*
 * Declares one Retrofit GET for the settlement contract list; map entries become query parameters
 * and the raw body is returned.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SettlementContractService {

    @GET("http://api.example/api/contractSettlement/getContractList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> parameters);
}
