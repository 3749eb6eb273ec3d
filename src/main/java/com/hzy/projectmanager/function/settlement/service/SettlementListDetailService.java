/*
 * Declares two Retrofit GETs: one for a settlement's flow details and one for a type list under an
 * equipment path. Each sends its map as query parameters and returns the raw body.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SettlementListDetailService {

    @GET("http://api.example/api/contractSettlement/getContractSettlementFlowInfo")
    Call<ResponseBody>getDetail(@QueryMap Map<String, Object> parameters);

    @GET("http://api.example/api/equipment/inout/getTypeList")
    Call<ResponseBody>getTypeList(@QueryMap Map<String, Object> parameters);
}
