/*
 * Declares one Retrofit POST that sends a caller-built JSON body for a joint-purchasing list,
 * returning the raw body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JointPurchasingService {

    @POST("https://share.buildhub.example/shareclient/#jp/index/list")
    Call<ResponseBody> getData(@Body RequestBody json);

}
