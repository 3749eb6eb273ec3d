/*
 * Declares one form-encoded Retrofit call, getCbsList, that posts a map of fields to the funds API
 * and returns the unparsed response body.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 选择科目名称
 */
public interface SubJectChooseService {
    @FormUrlEncoded
    @POST("http://api.example/api/funds/getCbsList")
    Call<ResponseBody> getCbsList(@FieldMap Map<String, Object> map);
}
