/*
 * Declares seven form-encoded Retrofit calls on the funds API. getPaymentList fetches a list, and
 * cancelAct, abolishData, delete, superSubmitAct, cancelPayment and payConfirm post actions. Each
 * takes a map that becomes the form fields and returns the raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayPlanListService {
    /**
     * As with every call here, nothing is sent until the returned Call is executed or enqueued.
     */
    @FormUrlEncoded
    @POST("http://api.example/api/funds/cancelAct")
    Call<ResponseBody> cancelAct(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example/api/funds/getPaymentList")
    Call<ResponseBody> getPaymentList(@FieldMap Map<String, Object> map);

    /**
     * 作废
     */
    @FormUrlEncoded
    @POST("http://api.example/api/funds/abolishData")
    Call<ResponseBody> abolishData(@FieldMap Map<String, Object> map);
    /**
     * 删除
     */
    @FormUrlEncoded
    @POST("http://api.example/api/funds/delete")
    Call<ResponseBody> delete(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example/api/funds/superSubmitAct")
    Call<ResponseBody> superSubmitAct(@FieldMap Map<String, Object> map);
    /**
     * 取消付款
     */
    @FormUrlEncoded
    @POST("http://api.example/api/funds/cancelPayment")
    Call<ResponseBody> cancelPayment(@FieldMap Map<String, Object> params);
    /**
     * 确认付款
     */
    @FormUrlEncoded
    @POST("http://api.example/api/funds/payConfirm")
    Call<ResponseBody> payConfirm(@FieldMap Map<String, Object> params);
}
