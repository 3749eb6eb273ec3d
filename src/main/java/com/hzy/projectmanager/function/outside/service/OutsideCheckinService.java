/*
 * Retrofit endpoint for an outside clock-in: one multipart POST sends each map entry as a form
 * part plus one image part, and returns the raw response body for the caller to parse.
 */
package com.hzy.projectmanager.function.outside.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 外勤打卡（字段与打卡照片一起上传）
 */
public interface OutsideCheckinService {
    @Multipart
    @POST("http://api.example/api/outgoing/clock")
    Call<ResponseBody> getOutsideCheckin(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part clockImage);
}
