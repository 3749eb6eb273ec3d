/*
 * Declares two Retrofit GETs: getDetail calls the equipment type-list path, while getDetails
 * fetches final-account flow info. Both send the map as query parameters and return the raw body.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SettlementListEditService {

    @GET("http://api.example/api/equipment/inout/getTypeList")
    Call<ResponseBody>getDetail(@QueryMap Map<String, Object> parameters);

    @GET("http://api.example/api/contractFinalaccount/getContractFinalaccountFlowInfo")
    Call<ResponseBody>getDetails(@QueryMap Map<String, Object> parameters);
}
