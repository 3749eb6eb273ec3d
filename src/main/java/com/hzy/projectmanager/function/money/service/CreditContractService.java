/*
 * Declares one Retrofit call, getinfo, that posts its map as form fields to a funds endpoint and
 * returns the raw, unparsed body.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreditContractService {
    @FormUrlEncoded
    @POST("http://api.example/api/funds/info")
    Call<ResponseBody> getinfo(@FieldMap Map<String,Object> map);
}
