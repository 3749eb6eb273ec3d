/*
 * Declares a GET call that substitutes pach into the {pach} path segment and returns the raw body
 * unparsed.
 */
package com.hzy.projectmanager.information.labour.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PeopelInfoDetailService {

    @GET("https://erp.example/shareclient/#sharing/resume/detail/{pach}")
    Call<ResponseBody> getPeopleInfoDetail(@Path("pach") String pach);
}
