/*
 * Declares one form-encoded Retrofit call that fetches a settlement list from the fundsReturn API;
 * a separate funds-API call lives in PayPlanListAddService.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReturnMoneyItemService {
    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/getSettlementList")
    Call<ResponseBody> getSettlementList(@FieldMap Map<String,Object> params);
}
