package com.hzy.projectmanager.function.keepwatch.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * 功能：巡检记录API接口
 */
public interface WatchTaskDetailService {
    /**
     * 获取点位检查项
     */
    @GET("http://site.example/api/patrol/pointcontents")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);

    /**
     * 点位巡检
     */
    @Multipart
    @POST("http://site.example/api/patrol/pointRecordResult")
    Call<ResponseBody> saveWatch(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    /**
     * 获取点位打卡记录详情
     */
    @GET("http://site.example/api/patrol/pointRecord")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> params);

    /**
     * 点位打卡
     */
    @GET("http://site.example/api/patrol/pointRecordId")
    Call<ResponseBody> doCheck(@QueryMap Map<String, Object> params);

}
