/*
 * Declares Retrofit calls used when adding a price comparison: dictionary lookup, supplier
 * requirements, saving the inquiry and the address list. All return the raw body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PriceComparisonAddService {

    @POST("https://share.buildhub.example/shareclient/#common/querydict")
    Call<ResponseBody> querydict(@Body RequestBody body);

    /**
     * The token goes in as a query parameter here, not as a header.
     */
    @GET("https://share.buildhub.example/shareclient/#inquiry/supplier/requirement/list")
    Call<ResponseBody> getSupplierRequirement(@Query("tokenId") String tokenId);

    @POST("https://share.buildhub.example/shareclient/#inquiry/save/info")
    Call<ResponseBody> send(@Header("tokenId") String tokenId,@Body RequestBody json);

    /**
     * Overload of send without a token, posting the same kind of JSON body to a different host.
     */
    @POST("http://site.buildhub.example/api/purchaseEnquiry/inquiry  ")
    Call<ResponseBody> send(@Body RequestBody json);

    @POST("https://share.buildhub.example/shareclient/#user/commonAddressQuery")
    Call<ResponseBody> getAddressList(@Header("tokenId") String tokenId,@Body RequestBody json);
}
