/*
 * Retrofit interface with one method that POSTs the given map as form fields to the getSosList
 * endpoint and returns the undecoded response body.
 */
package com.hzy.projectmanager.smartsite.environment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LookHistoryListService {

    @FormUrlEncoded
    @POST("http://env-api.example//api/environment/getSosList")
    Call<ResponseBody> getInvoiceById(@FieldMap Map<String, Object> params);


}
