/*
 * Declares two helmet endpoints. One is a form POST for hat group ids at an absolute URL. The
 * other is a multipart file upload to a relative path that sends a url_name header.
 */
package com.hzy.projectmanager.smartsite.helmet.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HelmetService {

    @FormUrlEncoded
    @POST("http://api.example/api/SafetyHat/getHatGroupIds")
    Call<ResponseBody> getHatGroupIds(@FieldMap Map<String, Object> params);

    @Headers({"url_name:helmet"})
    @POST("api/index.php?ctl=file&act=save_audio")
    @Multipart
    Call<ResponseBody> sendMessage(@Part MultipartBody.Part file);
}
