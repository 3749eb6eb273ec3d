/*
 * Declares one form-encoded POST for the credit list; the returned Call sends only when it is
 * executed or enqueued, and only once.
 */
package com.hzy.projectmanager.function.realname.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreditService {
    @FormUrlEncoded
    @POST("http://backend.example/api/credit/list/")
    Call<ResponseBody> request(@FieldMap Map<String, Object> params);
}
