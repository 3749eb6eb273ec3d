/*
 * Declares a Retrofit GET for a barter product, putting the given product id into the URL path and
 * returning the raw body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BarterOutDetailService {
    @GET("https://server.example/shareclient/#barter/product/query/{productId}")
    Call<ResponseBody> getPeopleInfoDetail(@Path("productId") String productId);
}
