/*
 * Retrofit declaration of a form-encoded POST for contract payments. The field map's entries
 * become form fields, and the reply comes back as a raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 包    名：com.hzy.projectmanager.function.contract.service
 */
public interface PayListService {

    @FormUrlEncoded
    @POST("http://api.example/api/contract/getContractpaymentList")
    Call<ResponseBody> getContractpaymentList(@FieldMap Map<String, Object> parameter);
}
