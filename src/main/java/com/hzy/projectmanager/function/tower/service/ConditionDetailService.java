package com.hzy.projectmanager.function.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description :实时工况详情服务
 */
public interface ConditionDetailService {

    // 塔吊实时工况详情
    @FormUrlEncoded
    @POST("http://api.example/api/towercrane/getRealTimeData")
    Call<ResponseBody> getRealTimeData(@FieldMap Map<String, Object> map);
}
