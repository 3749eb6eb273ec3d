/*
 * Declares a Retrofit GET for barter categories, putting the given path value into the URL and
 * returning the raw body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EasyGoodsTypeService {

    @GET("https://server.example/shareclient/#barter/common/categories/{path}")
    Call<ResponseBody> getClassifyList(@Path("path") String path);
}
