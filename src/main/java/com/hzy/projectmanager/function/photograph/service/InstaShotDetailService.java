/*
 * Retrofit interface for one instant shot's detail screen. GET calls fetch its info, its viewers
 * and its comments from query maps. POST calls send form-encoded fields to save or remove a
 * comment and to save a shot. Every URL is absolute, so the Retrofit base URL is not used.
 */
package com.hzy.projectmanager.function.photograph.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface InstaShotDetailService {


    @GET("http://smartsite.example/api/instshot/transfer/getInstashotInfo")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> map);

    @GET("http://smartsite.example/api/instshot/transfer/getViewsByInstId")
    Call<ResponseBody> getReadMember(@QueryMap Map<String, Object> map);

    @GET("http://smartsite.example/api/instshot/transfer/getComments")
    Call<ResponseBody> getComment(@QueryMap Map<String, Object> map);

    /**
     * The instId argument fills the {instId} path segment, and the map travels as form fields.
     */
    @FormUrlEncoded
    @POST("http://smartsite.example/api/instshot/transfer/saveComment/{instId}")
    Call<ResponseBody> saveComment(@Path("instId") String instId, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://smartsite.example/api/instshot/transfer/removeComment")
    Call<ResponseBody> delData(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://smartsite.example/api/instshot/transfer/save")
    Call<ResponseBody> upload(@FieldMap Map<String, Object> map);
}
