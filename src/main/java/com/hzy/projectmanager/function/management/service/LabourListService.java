/*
 * Retrofit interface with one GET request whose map becomes query parameters on an absolute URL.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LabourListService {
    /**
     * The caller must parse the returned body.
     */
    @GET("http://api.example/api/homepage/getLaborAnalysisData")
    Call<ResponseBody> getLaborAnalysisData(@QueryMap Map<String, Object> map);
}
