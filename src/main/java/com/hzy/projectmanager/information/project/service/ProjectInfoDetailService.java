/*
 * Declares one Retrofit GET that places the given id into the URL path and returns the raw
 * response body.
 */
package com.hzy.projectmanager.information.project.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 项目信息－>项目详情
 */
public interface ProjectInfoDetailService {
    @GET("https://erp.builder.example/shareclient/#sharing/labours/demand/detail/{id}")
    Call<ResponseBody> getDetailForProject(@Path("id") String id);
}
