/*
 * Declares the supply publishing calls as Retrofit POSTs. send publishes a product with the token
 * in the tokenId header. getBrand and getTypeByCodeData post caller-built bodies for brand search
 * and category SKU lookup. All three return the raw response body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SupplyAddService {
    /*  供应添加  */
    @POST("https://server.example/shareclient/#mall/PUBLISHPRODUCT")
    Call<ResponseBody> send(@Header("tokenId") String token, @Body RequestBody body);

    @POST("https://server.example/shareclient/#mall/BRANDSEARCH")
    Call<ResponseBody> getBrand(@Body RequestBody requestBody);

    @POST("https://server.example/shareclient/#mall/PRODUCTCATEGORYSKU")
    Call<ResponseBody> getTypeByCodeData(@Body RequestBody requestBody);
}
