/*
 * Declares the two GET endpoints for price categories. Both take a single path segment, and both
 * use absolute URLs, which Retrofit uses in place of its base URL.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PriceTypeChooseService {

    @GET("http://api.example/inquiry/category/{path}/list")
    Call<ResponseBody> getClassifyList(@Path(value = "path") String path);

    @GET("http://api.example/inquiry/proCategory/{path}")
    Call<ResponseBody> getClassifyListForCode(@Path(value = "path") String path);
}
