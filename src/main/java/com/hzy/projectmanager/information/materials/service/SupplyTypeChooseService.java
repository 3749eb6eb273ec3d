/*
 * Declares a Retrofit POST that sends a JSON request body for product categories and returns the
 * raw, unparsed response body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SupplyTypeChooseService {


    /*   获取供应分类列表     */
    @POST("https://server.example/shareclient/#mall/PRODUCTCATEGORIES")
    Call<ResponseBody> getClassifyList(@Body RequestBody body);
}
