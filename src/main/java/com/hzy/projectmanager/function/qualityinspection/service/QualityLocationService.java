/*
 * Retrofit interface with one form-encoded POST that sends the map's entries as fields to the
 * inspection location endpoint and returns the raw response body.
 */
package com.hzy.projectmanager.function.qualityinspection.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QualityLocationService {

    @FormUrlEncoded
    @POST("http://smartsite.example/api/inspection/selectInspectionLocation")
    Call<ResponseBody> getData(@FieldMap Map<String, Object> map);
}
