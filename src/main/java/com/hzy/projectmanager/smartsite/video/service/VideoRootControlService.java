package com.hzy.projectmanager.smartsite.video.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 摄像机接口
 */
public interface VideoRootControlService {
    /*获取视频列表数据*/
    @FormUrlEncoded
    @POST("https://smartsite.vendor.example/api/video/getVideo")
    Call<ResponseBody> getVideoRoot(@FieldMap Map<String,Object> map);
    /*获取所有视频列表数据*/
    @FormUrlEncoded
    @POST("https://smartsite.vendor.example/api/video/getAllVideo")
    Call<ResponseBody> getAllVideoRoot(@FieldMap Map<String,Object> map);
}
