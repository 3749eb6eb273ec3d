/*
 * Declares a Retrofit GET for a tender demand detail, putting the tender id into the path and
 * returning the raw body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BidInvitingPurchasingDetailService {
    @GET("https://server.example/shareclient/#tender/demand/detail/{tenderId}")
    Call<ResponseBody> getDetail(@Path("tenderId") String tenderId);
}
