/*
 * Declares one form-encoded Retrofit call, preCreate, which posts a map of form fields to the
 * funds preCreate endpoint and returns the raw body.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SupplierContactListService {
    @FormUrlEncoded
    @POST("http://api.example/api/funds/preCreate")
    Call<ResponseBody> preCreate(@FieldMap Map<String, Object> map);
}
