/*
 * Form-encoded POSTs fetch an upload token and save an instant shot from map fields, and a third
 * call GETs weather for a city.
 */
package com.hzy.projectmanager.function.photograph.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InstaShotService {

    @FormUrlEncoded
    @POST("http://smartsite.example/api/instshot/transfer/getUploadToken")
    Call<ResponseBody> getToken(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://smartsite.example/api/instshot/transfer/save")
    Call<ResponseBody> instaShotUploadRequest(@FieldMap Map<String, Object> map);

    /**
     * The path is relative, so it resolves against the Retrofit base URL, and the header is added
     * to the request.
     */
    @GET("weather_mini")
    @Headers("url_name:weather")
    Call<ResponseBody> getWeather(@Query("city") String city);
}
