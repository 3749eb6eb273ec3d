package com.hzy.projectmanager.smartsite.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 塔吊列表
 */

public interface ConditionListService {

    /**
     * 获取塔吊列表
     */
    @POST("http://service.example/api/towercrane/realTimeCondition")
    @FormUrlEncoded
    Call<ResponseBody> getRealTimeList(@FieldMap Map<String, Object> params);
}
