/*
 * Declares one form-encoded Retrofit call, getSettlementList, on the funds API; the fundsReturn
 * API has its own call in ReturnMoneyItemService.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayPlanListAddService {
    @FormUrlEncoded
    @POST("http://api.example//api/funds/getSettlementList")
    Call<ResponseBody> getSettlementList(@FieldMap Map<String, Object> map);
}
