/*
 * Retrofit declaration of a form-encoded POST for income contract details. The map entries become
 * form fields, and the absolute URL in the annotation replaces any base URL.
 */
package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 收入合同详情
 *
 * 包    名：com.hzy.projectmanager.function.contract.service
 */
public interface IncomeContractDetilService {
    @FormUrlEncoded
    @POST("http://api.example/api/contract/info")
    Call<ResponseBody> getinfo(@FieldMap Map<String, Object> parameter);
}
