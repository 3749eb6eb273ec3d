/*
 * Declares a GET call that substitutes id into the {id} path segment and returns the raw body for
 * the caller to parse.
 */
package com.hzy.projectmanager.information.labour.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PartHillsDemandDetailService {

    /**
     * 劳务需求详情
     */
    @GET("https://erp.example/shareclient/#sharing/position/detail/{id}")
    Call<ResponseBody> getDetailById(@Path("id") String id);
}
