/*
 * Declares Retrofit calls that list suppliers for price inquiries, returning raw response bodies.
 */
package com.hzy.projectmanager.information.materials.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MySupplierForAskPriceService {

    @POST("https://share.buildhub.example/shareclient/#inquiry/supplierMyList")
    Call<ResponseBody> getSupplierMyList(@Header("tokenId") String tokenId, @Body RequestBody body);

    /**
     * Each map entry becomes one query parameter; no token or body is sent.
     */
    @GET("http://site.buildhub.example/api/purchaseEnquiry/supplierTels")
    Call<ResponseBody> getSupplierListForManager(@QueryMap Map<String, Object> map);
}
