/*
 * Retrofit declaration of a form-encoded POST for payment records. Map entries are sent as form
 * fields, and the raw response body is returned for the caller to parse.
 */
package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 收款记录
 *
 * 包    名：com.hzy.projectmanager.function.contract.service
 */
public interface ReceivableRecordsService {

    @FormUrlEncoded
    @POST("http://api.example/api/contract/getPaymentList")
    Call<ResponseBody> getPaymentList(@FieldMap Map<String, Object> parameter);
}
