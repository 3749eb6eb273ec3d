/*
 * Declares Retrofit endpoints to save a bid result and to read one back. Save is a multipart POST.
 * Each map entry becomes a named text part, and each MultipartBody.Part in the list is sent as an
 * attached file part. The read endpoint takes its identifiers as a query map.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface ResultEditService {

    /**
     * 保存数据
     */
    @Multipart
    @POST("http://server.example/api/bidResult/save")
    Call<ResponseBody> save(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> fileList);

    /**
     * 根据ID拿到结果信息
     */
    @GET("http://server.example/api/bidResult/getBidResultById")
    Call<ResponseBody> getBidResultById(@QueryMap Map<String, Object> map);
}
