/*
 * Declares Retrofit calls that save, modify and delete a common address by posting a caller-built
 * body to the shop platform, with the session token in the tokenId header.
 */
package com.hzy.projectmanager.information.shopping.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Each method returns an unexecuted Call, which the caller must execute or enqueue before reading
 * the raw response.
 */
public interface AddressAddService {

    //新增
    @POST("https://erp.shop-platform.example/shareclient/#user/commonAddressSave")
    Call<ResponseBody> save(@Header("tokenId") String tokenId, @Body RequestBody requestBody);

    //修改
    @POST("https://erp.shop-platform.example/shareclient/#user/commonAddressModify")
    Call<ResponseBody> modify (@Header("tokenId") String tokenId, @Body RequestBody requestBody);

    //删除
    @POST("https://erp.shop-platform.example/shareclient/#user/commonAddressDel")
    Call<ResponseBody> delete (@Header("tokenId") String tokenId, @Body RequestBody requestBody);
}
