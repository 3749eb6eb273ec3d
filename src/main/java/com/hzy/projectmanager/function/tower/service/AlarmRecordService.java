package com.hzy.projectmanager.function.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description :告警记录服务
 */
public interface AlarmRecordService {

    // 塔吊SOS记录列表
    @FormUrlEncoded
    @POST("http://api.example/api/towercrane/getTowerCraneSosList")
    Call<ResponseBody> getSOSList(@FieldMap Map<String, Object> map);
}
