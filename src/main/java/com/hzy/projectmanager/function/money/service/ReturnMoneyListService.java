/*
 * Declares four form-encoded Retrofit calls on the fundsReturn API. getInvoiceList fetches the
 * return-funds list, while cancelAct, delete and approval post actions. Each returns the raw body
 * for the caller to parse.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 回款单列表
 */
public interface ReturnMoneyListService {
    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/getReturnFundsList")
    Call<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/cancelAct")
    Call<ResponseBody> cancelAct(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/delete")
    Call<ResponseBody> delete(@FieldMap Map<String, Object> map);

    /**
     * approval posts to superSubmitAct, the same action name PayPlanListService uses on the funds
     * API.
     */
    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/superSubmitAct")
    Call<ResponseBody> approval(@FieldMap Map<String, Object> map);
}
