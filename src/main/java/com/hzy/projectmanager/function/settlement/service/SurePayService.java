/*
 * Declares one Retrofit GET for the contract pay-flow list, sending the map as query parameters
 * and returning the raw body.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SurePayService {

    @GET("http://api.example/api/contractSettlement/getContractPayflowList")
    Call<ResponseBody>getData(@QueryMap Map<String, Object> parameters);
}
