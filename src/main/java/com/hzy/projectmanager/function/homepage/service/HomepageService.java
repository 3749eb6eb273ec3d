/*
 * Retrofit declarations for the home page's weather lookup by city and two home-list calls, each
 * returning the raw response body for the caller to parse.
 */
package com.hzy.projectmanager.function.homepage.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomepageService {

    /**
     * 天气
     */
    @Headers("url_name:weather")
    @GET("weather_mini")
    Call<ResponseBody> getWeather(@Query("city") String city);

    /**
     * 首页列表
     */
    @GET("http://api.platform.example/cms/hook/01/home/List")
    Call<ResponseBody> request();

    /**
     * Overload of request that posts a request body instead of issuing a GET.
     */
    @POST("https://erp.platform.example/shareclient/#inquiry/search/data")
    Call<ResponseBody> request(@Body RequestBody params);

}
