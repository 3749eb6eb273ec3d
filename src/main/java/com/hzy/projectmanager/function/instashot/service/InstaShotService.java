/*
 * Declares a Retrofit GET to the relative path weather_mini, with the city as a query parameter
 * and a url_name header, returning the raw body.
 */
package com.hzy.projectmanager.function.instashot.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface InstaShotService {

    @GET("weather_mini")
    @Headers({"url_name:weather"})
    Call<ResponseBody> getWeather(@Query("city") String city);
}
