package com.hzy.projectmanager.smartsite.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 实时工况详情
 */

public interface ConditionDetailService {

    /**
     * 获取实时工况详情
     */
    @POST("http://service.example/api/towercrane/getRealTimeData")
    @FormUrlEncoded
    Call<ResponseBody> getRealTimeData(@FieldMap Map<String, Object> params);
}
