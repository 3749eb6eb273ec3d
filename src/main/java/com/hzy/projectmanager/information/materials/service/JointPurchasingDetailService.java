/*
 * Declares one Retrofit GET that fetches a joint-purchasing demand by id placed in the URL path,
 * returning the raw body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface JointPurchasingDetailService {


    @GET("https://share.buildhub.example/shareclient/#jp/demandInfo/{demandId}")
    Call<ResponseBody> getDetail(@Path("demandId") String demandId);
}
