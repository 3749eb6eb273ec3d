/*
 * Declares one form-encoded POST that sends the map as form fields to the common dictionary value
 * endpoint and returns the raw body.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CategoryFileService {
    @FormUrlEncoded
    @POST("http://server.example/api/dict/getCommonDictValue")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);
}
