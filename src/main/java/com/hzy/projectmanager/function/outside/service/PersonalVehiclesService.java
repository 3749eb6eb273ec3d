/*
 * Retrofit endpoints for a private-vehicle outing. Two url-encoded form posts fetch the outing
 * detail and the car list, and two multipart posts upload the start and end records with an image
 * and a recording. Each call returns the raw response body.
 */
package com.hzy.projectmanager.function.outside.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 私车公用外出：详情、车辆列表、出发打卡、结束打卡
 */
public interface PersonalVehiclesService {
    @FormUrlEncoded
    @POST("http://api.example/api/outgoing/detail")
    Call<ResponseBody> getOutDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example/api/outgoing/carList")
    Call<ResponseBody> getCarList(@FieldMap Map<String, Object> map);

    /**
     * Each map entry becomes its own part. Per Retrofit, a null image or recordingFile part is
     * left out of the request, while a null map value throws.
     */
    @Multipart
    @POST("http://api.example/api/outgoing/preserveOutgoing")
    Call<ResponseBody> getpreserveOutgoing(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part image, @Part MultipartBody.Part recordingFile);

    @Multipart
    @POST("http://api.example/api/outgoing/endOutgoing")
    Call<ResponseBody> getEndOutgoing(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part image, @Part MultipartBody.Part recordingFile);
}
