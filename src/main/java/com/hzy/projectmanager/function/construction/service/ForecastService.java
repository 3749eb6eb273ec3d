/*
 * Weather lookup: a GET on a relative path, resolved against the Retrofit base URL, with the city
 * as a query parameter and a url_name header.
 */
package com.hzy.projectmanager.function.construction.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ForecastService {

    /**
     * @param city 城市名
     */
    @Headers("url_name:weather")
    @GET("weather_mini")
    Call<ResponseBody> request(@Query("city") String city);
}
