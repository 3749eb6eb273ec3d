/*
 * Declares one Retrofit call that posts a map as form fields to the funds info endpoint and
 * returns the raw response body.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContractCollectionDetailsListService {
    @FormUrlEncoded
    @POST("http://api.example/api/funds/fundsInfo")
    Call<ResponseBody> fundsInfo(@FieldMap Map<String,Object> map);
}
