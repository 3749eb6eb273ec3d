/*
 * Declares two Retrofit calls that return raw response bodies: a GET with no parameters, and a
 * POST that sends a caller-built RequestBody unchanged.
 */
package com.hzy.projectmanager.information.project.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 建筑信息-项目信息
 */

public interface InformationProjectService {
    @GET("http://api.builder.example/cms/hook/01/home/List")
    Call<ResponseBody> getProjectBanner();

    @POST("https://erp.builder.example/shareclient/#sharing/labours/demand/queryPage")
    Call<ResponseBody> getProject(@Body RequestBody jsonObject);
}
