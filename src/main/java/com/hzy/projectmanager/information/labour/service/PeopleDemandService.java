package com.hzy.projectmanager.information.labour.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/*
 *
 * 人员需求发布, 招聘需求
 *
 */
public interface PeopleDemandService {

    /**
     * 获取工种列表
     */
    @POST("https://erp.example/shareclient/#sharing/prd/categoryList")
    Call<ResponseBody> getCategoryList();


    /**
     * 发布需求信息
     */
    @POST("https://erp.example/shareclient/#sharing/position/create")
    Call<ResponseBody> send(@Header("tokenId") String tokenId, @Body RequestBody requestBody);

    /**
     * 获取招聘条件数据
     */
    @POST("https://erp.example/shareclient/#sharing/condition/query")
    Call<ResponseBody> getRecruitDict();
}
