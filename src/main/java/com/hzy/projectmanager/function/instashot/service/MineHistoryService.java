/*
 * Retrofit GET endpoint with the same URL as the all-history service; each map entry becomes a
 * query parameter, and the unparsed body is returned.
 */
package com.hzy.projectmanager.function.instashot.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MineHistoryService {
    /**
     * 获取随手拍列表
     * @param params params
     * @return data
     */
    @GET("http://api.builder.example/api/instshot/transfer/getInstashotList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);


}
