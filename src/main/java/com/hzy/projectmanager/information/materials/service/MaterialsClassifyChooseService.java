/*
 * Declares one Retrofit GET that inserts a path segment into the category list URL and returns the
 * raw body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MaterialsClassifyChooseService {

    @GET("https://share.buildhub.example/shareclient/#inquiry/category/{path}/list")
    Call<ResponseBody> getClassifyList(@Path("path") String path);
}
