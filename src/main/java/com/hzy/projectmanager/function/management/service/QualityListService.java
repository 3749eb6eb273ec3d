/*
 * Retrofit interface with one GET request whose map becomes query parameters on an absolute URL.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The caller parses the returned body.
 */
public interface QualityListService {
    @GET("http://api.example/api/inspection/inspectionBasicList")
    Call<ResponseBody> getInspectionBasicList(@QueryMap Map<String, Object> map);
}
