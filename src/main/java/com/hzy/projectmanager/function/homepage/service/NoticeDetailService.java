/*
 * Retrofit interface that sends the map as GET query parameters to an absolute URL, bypassing the
 * base URL, and returns the raw response body.
 */
package com.hzy.projectmanager.function.homepage.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface NoticeDetailService {
    @GET("http://service.example/api/AgencyBusiness/getNoticeDetail")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);
}
