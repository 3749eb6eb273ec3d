/*
 * Declares a Retrofit POST that sends a caller-built body as the barter need query and returns the
 * raw, unparsed response body.
 */
package com.hzy.projectmanager.information.materials.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BarterComeDetailService {
    @POST("https://server.example/shareclient/#/barter/need/query/")
    Call<ResponseBody> getPeopleInfoDetail(@Body RequestBody body);
}
