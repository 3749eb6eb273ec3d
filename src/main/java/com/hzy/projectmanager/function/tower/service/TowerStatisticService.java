package com.hzy.projectmanager.function.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description : 塔机统计服务
 */
public interface TowerStatisticService {


    // 塔吊统计
    @FormUrlEncoded
    @POST("http://api.example/api/towercrane/getStatisticsData")
    Call<ResponseBody> getStaData(@FieldMap Map<String, Object> map);

    // 塔吊吊装统计
    @FormUrlEncoded
    @POST("http://api.example/api/towercrane/getHoistingData")
    Call<ResponseBody> getRecycleData(@FieldMap Map<String, Object> map);

    // 塔吊SOS统计
    @FormUrlEncoded
    @POST("http://api.example/api/towercrane/getSosData")
    Call<ResponseBody> getSosData(@FieldMap Map<String, Object> map);
}
