package com.hzy.projectmanager.function.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description : 塔吊设备详情管理接口
 */
public interface TowerDeviceService {


    // 设备详情，实时位置
    @FormUrlEncoded
    @POST("http://api.example/api/towercrane/getTowerCranePositionList")
    Call<ResponseBody> getPositionList(@FieldMap Map<String, Object> map);
}
