package com.hzy.module_network.retrofit2.common.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Get请求
 */
public interface GetRetorfit {

    /**
     * 查询服务
     *
     * @param url    路由
     * @param params query参数
     */
    @GET
    Observable<ResponseBody> query(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 查询服务(带请求头)
     *
     * @param url    路由
     * @param params query参数
     */
    @GET
    Observable<ResponseBody> query(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 纯净访问
     *
     * @param url 路由
     */
    @GET
    Observable<ResponseBody> nudeQuery(@Url String url);

    /**
     * 纯净访问带请求头
     *
     * @param url 路由
     */
    @GET
    Observable<ResponseBody> nudeQuery(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * 同步Get请求
     *
     * @param url    路由
     * @param params query参数
     */
    @GET
    Call<ResponseBody> syncQuery(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 同步Get请求(带请求头)
     *
     * @param url    路由
     * @param params query参数
     */
    @GET
    Call<ResponseBody> syncQuery(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 同步访问
     *
     * @param url 路由
     */
    @GET
    Call<ResponseBody> syncNudeQuery(@Url String url);

    /**
     * 同步访问(带请求头)
     *
     * @param url 路由
     */
    @GET
    Call<ResponseBody> syncNudeQuery(@Url String url, @HeaderMap Map<String, String> headers);

    ///////////////////////////////////////////////////////////////////////////
    // 对于固定的get请求
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 百度地理编码
     *
     * @param params 地址 & 密钥
     * @return Observable<ResponseBody>
     */
    @GET("http://api.map.baidu.com/geocoder/v3/")
    Observable<ResponseBody> getBaiduGeoCoder(@QueryMap Map<String, Object> params);

    /**
     * 中国天气网中国所有城市天气
     *
     * @param cityKey 城市标识
     * @return Observable<ResponseBody>
     */
    @GET("http://wthrcdn.etouch.cn/weather_mini")
    Observable<ResponseBody> getChinaWeatherByKey(@Query("citykey") String cityKey);

    /**
     * 中国天气网中国所有城市天气
     *
     * @param cityName 城市名称
     * @return Observable<ResponseBody>
     */
    @GET("http://wthrcdn.etouch.cn/weather_mini")
    Observable<ResponseBody> getChinaWeatherByName(@Query("city") String cityName);
}
