/*
 * Groups three Retrofit calls for tower crane statistics, work cycles and safety data. Each posts
 * its map as form fields and returns the raw response body, so parsing happens in the caller. The
 * calls are independent and can be made in any order.
 */
package com.hzy.projectmanager.smartsite.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TowerStatisticService {

    /*获取统计信息*/
    @POST("http://service.example/api/towercrane/getStatisticsData")
    @FormUrlEncoded
    Call<ResponseBody> getStaData(@FieldMap Map<String, Object> params);

    /*获取起重机械工作循环*/
    @POST("http://service.example/api/towercrane/getHoistingData")
    @FormUrlEncoded
    Call<ResponseBody> getRecycleData(@FieldMap Map<String, Object> params);

    /*获取安全数据*/
    @POST("http://service.example/api/towercrane/getSosData")
    @FormUrlEncoded
    Call<ResponseBody> getSosData(@FieldMap Map<String, Object> params);
}
