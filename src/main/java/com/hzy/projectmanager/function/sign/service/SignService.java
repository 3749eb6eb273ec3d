/*
 * Retrofit interface for the signature endpoints. Lookup and delete send form-encoded fields, and
 * upload sends a multipart body. Because each @POST holds an absolute URL, Retrofit uses it as-is
 * instead of resolving it against the base URL.
 */
package com.hzy.projectmanager.function.sign.service;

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

public interface SignService {
    @FormUrlEncoded
    @POST("https://smartsite.example/api/user/getByAutograph")
    Call<ResponseBody> getSign(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("https://smartsite.example/api/user/Autograph")
    Call<ResponseBody> doUpload(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("https://smartsite.example/api/user/delAutograph")
    Call<ResponseBody> doDel(@FieldMap Map<String, Object> params);
}
