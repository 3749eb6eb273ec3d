/*
 * Declares the two Retrofit POST endpoints of the mall order service. Each takes the token as a
 * tokenId header and a prebuilt body, and returns the raw response body. Both paths are absolute
 * URLs, so Retrofit ignores the base URL for them.
 */
package com.hzy.projectmanager.information.shopping.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MineOrderService {

    //订单列表接口
    @POST("https://erp.example/shareclient/#mall/GOODSSOLD")
    Call<ResponseBody> getOrderList(@Header("tokenId") String tokenId, @Body RequestBody requestBody);

    //完成支付
    @POST("https://erp.example/shareclient/#mall/ORDERDEALBYAPP")
    Call<ResponseBody> sendPay(@Header("tokenId") String tokenId, @Body RequestBody requestBody);
}
