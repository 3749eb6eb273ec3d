/*
 * Posts the map's entries as form fields and hands back the raw response body, leaving all parsing
 * of the attachment list to the caller.
 */
package com.hzy.projectmanager.function.whole.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 全过程资料详情（附件列表）
 */
public interface WholeProcessListDetailService {
    @FormUrlEncoded
    @POST("http://api.example/api/projectInformation/detail")
    Call<ResponseBody> getInfo(@FieldMap Map<String, Object> map);
}
