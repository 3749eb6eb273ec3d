/*
 * Declares Retrofit calls for the materials screens: one banner GET and several searches that post
 * a caller-built JSON body. Every call returns the raw response body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MaterialsService {

    /**
     * Takes no parameters and is aimed at a different host from the search calls, over plain HTTP.
     */
    @GET("http://api.buildhub.example/cms/hook/01/home/List")
    Call<ResponseBody> getMaterialsBanner();

    @POST("https://share.buildhub.example/shareclient/#barter/search/core/productList2")
    Call<ResponseBody> getEasyList(@Body RequestBody json);

    @POST("https://share.buildhub.example/shareclient/#mall/searchProList")
    Call<ResponseBody> getRecommendProduct(@Body RequestBody json);

    @POST("https://share.buildhub.example/shareclient/#inquiry/search/data")
    Call<ResponseBody> getMaterials(@Body RequestBody json);


    @POST("https://share.buildhub.example/shareclient/#barter/search/demandList")
    Call<ResponseBody> getDemandList(@Body RequestBody json);

}
