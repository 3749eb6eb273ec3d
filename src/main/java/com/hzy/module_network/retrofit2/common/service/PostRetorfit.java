package com.hzy.module_network.retrofit2.common.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Post请求
 */
public interface PostRetorfit {

    /**
     * 常用的post请求
     *
     * @param url    路由
     * @param params query参数
     * @return Observable<ResponseBody>
     */
    @POST
    Observable<ResponseBody> query(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 常用的post请求(常用的post请求)
     *
     * @param url     路由
     * @param headers 请求头
     * @param fields  内容
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> form(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> fields);

    /**
     * 常用的post请求(常用的post请求)
     *
     * @param url    路由
     * @param fields 内容
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> form(@Url String url, @FieldMap Map<String, Object> fields);

    /**
     * 简单的post请求
     *
     * @param url  路由
     * @param body Body
     * @return Observable<ResponseBody>
     */
    @POST
    Observable<ResponseBody> simple(@Url String url, @Body Object body);

    /**
     * 带请求头的简单post请求
     *
     * @param url     路由
     * @param headers 请求头
     * @param body    Body
     * @return Observable<ResponseBody>
     */
    @POST
    Observable<ResponseBody> simple(@Url String url, @HeaderMap Map<String, String> headers, @Body Object body);

    /**
     * json请求
     *
     * @param url  路由
     * @param body Body
     * @return Observable<ResponseBody>
     */
    @Headers({"Content-Type:application/json", "charset:UTF-8"})
    @POST
    Observable<ResponseBody> json(@Url String url, @Body Object body);

    /**
     * 带请求头的json请求
     *
     * @param url     路由
     * @param headers 请求头
     * @param body    Body
     * @return Observable<ResponseBody>
     */
    @Headers({"Content-Type:application/json", "charset:UTF-8"})
    @POST
    Observable<ResponseBody> json(@Url String url, @HeaderMap Map<String, String> headers, @Body Object body);

    /**
     * 常用的post同步请求
     *
     * @param url    路由
     * @param fields 内容
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> syncForm(@Url String url, @FieldMap Map<String, Object> fields);

    /**
     * 常用的post同步请求
     *
     * @param url     路由
     * @param headers 请求头
     * @param fields  内容
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> syncForm(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> fields);

    /**
     * json-post请求
     *
     * @param url  路由
     * @param body Body
     */
    @Headers({"Content-Type:application/json", "charset:UTF-8"})
    @POST
    Call<ResponseBody> syncJson(@Url String url, @Body Object body);

    /**
     * json-post请求
     *
     * @param url     路由
     * @param headers 请求头
     * @param body    Body
     */
    @Headers({"Content-Type:application/json", "charset:UTF-8"})
    @POST
    Call<ResponseBody> syncJson(@Url String url, @HeaderMap Map<String, String> headers, @Body Object body);
}
