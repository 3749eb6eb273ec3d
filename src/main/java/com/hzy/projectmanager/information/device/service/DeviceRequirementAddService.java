/*
 * Retrofit interface that posts an equipment requirement body to an absolute URL, sending the
 * login token as the tokenId request header.
 */
package com.hzy.projectmanager.information.device.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeviceRequirementAddService {
    @POST("https://erp.platform.example/shareclient/#sharing/equipment/create")
    Call<ResponseBody> send( @Header("tokenId") String tokenId,
                             @Body RequestBody info);
}
