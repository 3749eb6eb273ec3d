/*
 * Declares one Retrofit call that posts form fields to the project ledger list endpoint; callers
 * receive the raw body and parse it themselves.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MoneyStandingBookService {
    @FormUrlEncoded
    @POST("http://api.example/api/funds/projectLedgerList")
    Call<ResponseBody> projectLedgerList(@FieldMap Map<String, Object> map);
}
