/*
 * Declares one Retrofit call that queries the user's common addresses by posting a caller-built
 * body, with the token in the tokenId header, and returns the raw response.
 */
package com.hzy.projectmanager.information.shopping.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AddressManageService {

    //我的地址请求
    @POST("https://erp.shop-platform.example/shareclient/#user/commonAddressQuery")
    Call<ResponseBody> getAddressList (@Header("tokenId") String tokenId, @Body RequestBody requestBody);


}
