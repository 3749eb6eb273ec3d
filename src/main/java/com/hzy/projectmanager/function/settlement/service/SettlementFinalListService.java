/*
 * Declares two Retrofit GETs on final-account paths, one for the flow list and one for contract
 * type info, each sending the map as query parameters and returning the raw body.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SettlementFinalListService {

    @GET("http://api.example//api/contractFinalaccount/getContractFinalaccountFlowList")
    Call<ResponseBody>getContractFinalaccountFlowList(@QueryMap Map<String, Object> parameters);

    @GET("http://api.example//api/contractFinalaccount/getContractTypeInfoFlowList")
    Call<ResponseBody>getDataAdd(@QueryMap Map<String, Object> parameters);
}
