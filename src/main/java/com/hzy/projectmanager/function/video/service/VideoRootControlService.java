/*
 * Retrofit interface with two form-encoded POST calls to absolute URLs. Each call sends the map's
 * entries as form fields and returns the raw ResponseBody, which the caller must parse itself.
 */
package com.hzy.projectmanager.function.video.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoRootControlService {

    @FormUrlEncoded
    @POST("http://server.example/api/video/getAllVideo")
    Call<ResponseBody> getAllVideoRoot(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://server.example/api/video/getVideo")
    Call<ResponseBody> getVideoRoot(@FieldMap Map<String, Object> params);

}
