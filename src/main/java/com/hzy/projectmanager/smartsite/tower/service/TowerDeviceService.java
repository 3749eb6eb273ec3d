/*
 * Declares one Retrofit call that posts the given map as form fields to fetch tower crane
 * positions, and leaves the raw response body for the caller to parse.
 */
package com.hzy.projectmanager.smartsite.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TowerDeviceService {

    /**
     * 获取塔吊位置列表
     */
    @POST("http://service.example/api/towercrane/getTowerCranePositionList")
    @FormUrlEncoded
    Call<ResponseBody> getPositionList(@FieldMap Map<String, Object> params);
}
