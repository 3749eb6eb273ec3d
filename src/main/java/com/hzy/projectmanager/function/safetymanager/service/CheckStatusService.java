/*
 * POSTs the map as form fields to the check-up list, which MineCheckService and MineModService
 * reach by GET with query parameters instead.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckStatusService {

    @FormUrlEncoded
    @POST("http://server.example/api/checkUp/list")
    Call<ResponseBody> getRecordData(@FieldMap Map<String, Object> map);
}
