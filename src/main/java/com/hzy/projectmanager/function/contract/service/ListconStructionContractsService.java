/*
 * Retrofit declaration of the construction contract list request. It is form-encoded, so each map
 * entry is sent as a field, and it returns the unparsed body for the caller to decode.
 */
package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 施工合同列表
 *
 * 包    名：com.hzy.projectmanager.function.contract.service
 */
public interface ListconStructionContractsService{

    @FormUrlEncoded
    @POST("http://api.example/api/contract/constructionList")
    Call<ResponseBody> constructionList(@FieldMap Map<String, Object> parameter);
}
