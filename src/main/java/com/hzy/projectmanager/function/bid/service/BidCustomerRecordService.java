/*
 * Declares Retrofit endpoints for bid customer records: a GET that lists records, and form-encoded
 * POSTs that list customer contacts and create a record. Responses come back as raw ResponseBody
 * for the caller to parse.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BidCustomerRecordService {

    @GET("http://api.example/api/bidproject/record/list")
    Call<ResponseBody> getRecord(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example/api/customer/contact/list")
    Call<ResponseBody> getContactList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example/api/bidproject/record/create")
    Call<ResponseBody> addRecord(@FieldMap Map<String, Object> params);
}
