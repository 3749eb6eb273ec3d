/*
 * Retrofit interface whose one call posts the map as form fields to the same contact record list
 * path that ContactFeedAddService uses, returning the raw body.
 */
package com.hzy.projectmanager.function.customer.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContactFeedListService {
    @FormUrlEncoded
    @POST("http://api.example/api/customer/contact/record/list")
    Call<ResponseBody> checkUscc(@FieldMap Map<String, Object> map);
}
