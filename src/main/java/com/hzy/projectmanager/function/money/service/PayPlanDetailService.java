/*
 * Declares two form-encoded Retrofit calls: preCreate fetches funds info data, sharing its
 * endpoint with WebMoneyService.getMoney, and getContractListForInfo fetches contracts.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayPlanDetailService {
    @FormUrlEncoded
    @POST("http://api.example/api/funds/fundsInfoData")
    Call<ResponseBody> preCreate(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example/api/funds/getContractListForInfo")
    Call<ResponseBody> getContractListForInfo(@FieldMap Map<String, Object> map);

}
