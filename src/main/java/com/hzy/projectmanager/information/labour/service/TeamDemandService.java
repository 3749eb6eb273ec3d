package com.hzy.projectmanager.information.labour.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/*
 *
 * 班组需求发布
 *
 */
public interface TeamDemandService {

    /**
     * 发布需求信息
     */
    @POST("https://erp.example/shareclient/#sharing/team/position/create")
    Call<ResponseBody> send(@Header("tokenId") String tokenId, @Body RequestBody requestBody);


}
