/*
 * Declares one Retrofit POST for a sign-up, with the login token in the tokenId header and a JSON
 * body. It returns the raw response body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UnionPurchaseSignService {

    @POST("https://share.buildhub.example/shareclient/#jp/demandEnter/save")
    Call<ResponseBody> send(@Header("tokenId")String tokenId, @Body RequestBody json);
}
