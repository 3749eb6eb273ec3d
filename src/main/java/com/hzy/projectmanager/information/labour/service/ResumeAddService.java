/*
 * Declares two calls that both send tokenId as a request header: a POST carrying a caller-built
 * body, and a GET with no body. Both return the raw response.
 */
package com.hzy.projectmanager.information.labour.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ResumeAddService {

    @POST("https://erp.example/shareclient/#sharing/resume/modify")
    Call<ResponseBody> send(@Header("tokenId") String tokenId, @Body RequestBody body);

    @GET("https://erp.example/shareclient/#sharing/myResume")
    Call<ResponseBody> getMyResume(@Header("tokenId") String tokenId);

}
