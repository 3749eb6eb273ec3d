/*
 * Declares one form-encoded Retrofit call, preCreate, which posts to the funds getReturnFundsList
 * endpoint and returns the raw response body.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReturnMoneyBookDetailService {
    @FormUrlEncoded
    @POST("http://api.example//api/funds/getReturnFundsList")
    Call<ResponseBody> preCreate(@FieldMap Map<String, Object> map);
}
