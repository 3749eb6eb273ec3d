/*
 * Declares Retrofit GET calls with absolute URLs and the id inserted as a path segment. The raw
 * response body is returned for the caller to parse.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AskPriceDetailService {
    @GET("https://share.buildhub.example/shareclient/#inquiry/detail/{id}")
    Call<ResponseBody> getDetailForProduct(@Path("id") String id);

    @GET("https://share.buildhub.example/shareclient/#inquiry/detail/buyer/{id}")
    Call<ResponseBody> getDetailForBuyer(@Path("id") String id);

    /**
     * Takes the demand id as its only input and sends no body or token.
     */
    @GET("https://share.buildhub.example/shareclient/#inquiry/browse/statistics/{demandId}")
    Call<ResponseBody> addVisitorsNumber(@Path("demandId") String demandId);
}
