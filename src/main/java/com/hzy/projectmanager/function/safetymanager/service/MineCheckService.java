/*
 * GET of the check-up list, with each map entry added as a query parameter to the request URL.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MineCheckService {

    @GET("http://server.example/api/checkUp/list")
    Call<ResponseBody> getCheckRecordList(@QueryMap Map<String, Object> map);
}
