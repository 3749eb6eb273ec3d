package com.hzy.module_network.retrofit2.common.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 图片上传
 */
public interface UploadRetorfit {

    /**
     * 单文件上传(带入Query)
     *
     * @param url    路由
     * @param params query参数
     * @param part   单文件Model
     * @return Observable<ResponseBody>
     */
    @Multipart
    @POST
    Observable<ResponseBody> multiPart(@Url String url, @QueryMap Map<String, Object> params, @Part MultipartBody.Part part);

    /**
     * 单文件上传(带入Header)
     *
     * @param url     路由
     * @param headers 请求头
     * @param part    单文件Model
     * @return Observable<ResponseBody>
     */
    @Multipart
    @POST
    Observable<ResponseBody> single(@Url String url, @HeaderMap Map<String, String> headers, @Part MultipartBody.Part part);

    /**
     * 单文件上传
     *
     * @param url  路由
     * @param part 单文件Model
     * @return Observable<ResponseBody>
     */
    @Multipart
    @POST
    Observable<ResponseBody> single(@Url String url, @Part MultipartBody.Part part);

    /**
     * 单文件上传(带入Header)
     * 同步
     *
     * @param url     路由
     * @param headers 请求头
     * @param part    单文件Model
     */
    @Multipart
    @POST
    Call<ResponseBody> singleSync(@Url String url, @HeaderMap Map<String, String> headers, @Part MultipartBody.Part part);

    /**
     * 单文件上传
     * 同步
     *
     * @param url  路由
     * @param part 单文件Model
     */
    @Multipart
    @POST
    Call<ResponseBody> singleSync(@Url String url, @Part MultipartBody.Part part);

    /**
     * 同步上传
     *
     * @param url    路由
     * @param files  文件(K-文件(调用 createUploadBody 方法)；V-文件名称)
     * @param params 参数
     */
    @Multipart
    @POST
    Call<ResponseBody> syncMultiPart(@Url String url, @PartMap Map<String, RequestBody> files, @PartMap Map<String, String> params);

    /**
     * 多文件上传
     *
     * @param url    路由
     * @param parts  文件列表
     * @return Observable<ResponseBody>
     */
    @Multipart
    @POST
    Observable<ResponseBody> multiPart(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * 多文件上传(带入的headers + body)
     * 注意：后台接口定位  @RequestParam("files") MultipartFile[] files
     *
     * @param url     路由
     * @param headers 请求头
     * @param parts   BodyList<MultipartBody.Part
     */
    @Multipart
    @POST
    Observable<ResponseBody> multiPart(@Url String url, @HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 多文件上传(带入的headers + Params)
     *
     * @param url       路由
     * @param headers   请求头
     * @param fileParts 文件(K-文件(调用 createUploadBody 方法)；V-文件名称)
     */
    @Multipart
    @POST
    Observable<ResponseBody> multiPart(@Url String url, @HeaderMap Map<String, String> headers, @PartMap Map<String, RequestBody> fileParts);
}
