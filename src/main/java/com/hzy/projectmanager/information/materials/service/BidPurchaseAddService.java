/*
 * Declares Retrofit calls for creating tender demands. Each call sends the login token in the
 * tokenId header, and each returns the raw response body.
 */
package com.hzy.projectmanager.information.materials.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface BidPurchaseAddService {

    @POST("https://share.buildhub.example/shareclient/#tender/demand/info/")
    Call<ResponseBody> send(@Header("tokenId") String tokenId, @Body RequestBody body);

    /**
     * Multipart request: each map entry becomes a named form part, and each list element is added
     * as a file part. The response is asked to be JSON.
     */
    @Headers("Accept: application/json")
    @POST("https://share.buildhub.example/shareclient/#tender/demand/addInfo")
    @Multipart
    Call<ResponseBody> sendNew(@Header("tokenId") String tokenId, @PartMap Map<String, RequestBody> requestBodyMap, @Part List<MultipartBody.Part> file );


    /**
     * Uploads one file as a single multipart part, with the token in the header.
     */
    @Headers("Accept: application/json")
    @POST("https://share.buildhub.example/shareclient/#common/image/upload")
    @Multipart
    Call<ResponseBody> uploadImage(@Header("tokenId") String tokenId, @Part MultipartBody.Part file);

    @GET("https://share.buildhub.example/shareclient/#tender/requirements/list")
    Call<ResponseBody> getTender(@Header("tokenId") String tokenId);

    /**
     * POST with only the token header and no body.
     */
    @POST("https://share.buildhub.example/shareclient/#user/certification/Query")
    Call<ResponseBody> queryUnit(@Header("tokenId") String tokenId);
}
