/*
 * Retrofit interface whose one call posts the given map as form-encoded fields to the contact
 * record list endpoint and returns the raw response body.
 */
package com.hzy.projectmanager.function.customer.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Because the path in the annotation is an absolute URL, Retrofit sends it there instead of under
 * the client's base URL.
 */
public interface ContactFeedAddService {
    @FormUrlEncoded
    @POST("http://api.example/api/customer/contact/record/list")
    Call<ResponseBody> detail(@FieldMap Map<String, Object> map);
}
