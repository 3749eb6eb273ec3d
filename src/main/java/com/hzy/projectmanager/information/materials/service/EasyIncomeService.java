/*
 * Declares a multipart Retrofit POST that releases a barter need. The token goes in the tokenId
 * header, each map entry becomes a named form part, and the list adds file parts. It asks for JSON
 * and returns the raw body.
 */
package com.hzy.projectmanager.information.materials.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface EasyIncomeService {

    @Headers("Accept: application/json")
    @Multipart
    @POST("https://server.example/shareclient/#barter/need/addRelease")
    Call<ResponseBody> send(@Header("tokenId") String token, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);
}
