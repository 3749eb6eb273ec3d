/*
 * Retrofit interface with one call that posts the map as URL-encoded form fields to the SOS list
 * endpoint and returns the raw ResponseBody.
 */
package com.hzy.projectmanager.function.environment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LookHistoryListService {
    @FormUrlEncoded
    @POST("http://smartsite.example//api/environment/getSosList")
    Call<ResponseBody> getInvoiceById(@FieldMap Map<String, Object> map);
}
