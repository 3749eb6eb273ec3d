/*
 * Declares Retrofit POST calls for tender lists and details. The JSON request body is built by the
 * caller, and the raw response body is returned.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BidInvitingPurchasingService {

    @POST("https://share.buildhub.example/shareclient/#tender/demand/list")
    Call<ResponseBody> getData(@Body RequestBody body);

    @POST("https://share.buildhub.example/shareclient/#tender/announcement/list")
    Call<ResponseBody> getPurchaseList(@Body RequestBody body);

    /**
     * Unlike the two list calls, details also need the login token, which travels in the tokenId
     * header.
     */
    @POST("https://share.buildhub.example/shareclient/#/tender/announcement/details")
    Call<ResponseBody> getDetail(@Header("tokenId") String tokenId, @Body RequestBody body);
}
