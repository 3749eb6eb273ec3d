/*
 * Retrofit interface with one form-encoded POST over HTTPS that sends the map's entries as fields
 * to the project list endpoint and returns the raw response body.
 */
package com.hzy.projectmanager.function.qualityinspection.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QualityInspectionService {

    @FormUrlEncoded
    @POST("https://smartsite.example/api/project/alllist")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);
}
