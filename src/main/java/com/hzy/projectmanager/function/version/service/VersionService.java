/*
 * Retrofit GET for the version check, taking no parameters; its absolute URL bypasses the Retrofit
 * base URL.
 */
package com.hzy.projectmanager.function.version.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VersionService {

    @GET("http://api.example/api/appVersion/versionUpdate")
    Call<ResponseBody> versionCheckRequest();

}
