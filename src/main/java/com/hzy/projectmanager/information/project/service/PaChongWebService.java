/*
 * Declares one Retrofit POST that sends a caller-built request body and returns the raw response
 * body.
 */
package com.hzy.projectmanager.information.project.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 项目信息－>项目详情-爬虫
 */
public interface PaChongWebService {
    @POST("https://erp.builder.example/shareclient/#sharing/messagePublic/info")
    Call<ResponseBody> getDetail(@Body RequestBody body);
}
