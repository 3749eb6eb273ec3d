/*
 * Declares one Retrofit GET that puts the given province code into the URL path and returns the
 * raw response body.
 */
package com.hzy.projectmanager.information.project.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 项目信息
 */

public interface CityChooseService {
    @GET("http://api.builder.example/common/query/province/{code}")
    Call<ResponseBody> getAddress(@Path("code") String code);
}
