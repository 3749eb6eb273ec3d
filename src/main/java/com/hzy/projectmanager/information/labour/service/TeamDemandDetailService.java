/*
 * Declares a GET call that places id into the {id} path segment and returns the raw body for the
 * caller to parse.
 */
package com.hzy.projectmanager.information.labour.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TeamDemandDetailService {

    /**
     * 班组需求详情
     */
    @GET("https://erp.example/shareclient/#sharing/team/position/detail/{id}")
    Call<ResponseBody> getDetailById(@Path("id") String id);
}
