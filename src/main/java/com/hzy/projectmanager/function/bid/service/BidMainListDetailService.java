/*
 * Declares form-encoded POSTs that fetch one record by id for the bidfilebuy, bidprospecting and
 * bidselfaudit records. Each takes a field map and returns the raw response body.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BidMainListDetailService {

    @FormUrlEncoded
    @POST("http://api.example//api/bidfilebuy/getBidFileBuyById")
    Call<ResponseBody> getBidFileBuyById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example//api/bidprospecting/getProspectingId")
    Call<ResponseBody> getProspectingId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example//api/bidselfaudit/getBidSelfauditById")
    Call<ResponseBody> getBidSelfauditById(@FieldMap Map<String, Object> params);
}
