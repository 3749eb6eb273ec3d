/*
 * Declares Retrofit endpoints for a single bid business record: fetch by id, save, load cost-type
 * dictionary values, and submit for approval. Save is the only POST, and it carries a prebuilt
 * RequestBody. The caller must build that body in whatever format the server expects. The others
 * encode their arguments as query parameters, and each returns an unparsed ResponseBody.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BusinessDetailService {
    /**
     * 获取详情
     */
    @GET("http://server.example/api/bidbusiness/getBidBusinessById")
    Call<ResponseBody> getDetailData(@Query("uuid") String uuid, @Query("id") String id);

    /**
     * 保存数据
     */
    @POST("http://server.example/api/bidbusiness/save")
    Call<ResponseBody> saveData(@Body RequestBody requestBody);

    /**
     * 获取费用类型
     */
    @GET("http://server.example/api/dict/getCommonDictValue")
    Call<ResponseBody> getCostData(@QueryMap Map<String, Object> map);

    /**
     * 提交审批
     */
    @GET("http://server.example/api/bidbusiness/approval")
    Call<ResponseBody> sendData(@QueryMap Map<String, Object> map);
}
