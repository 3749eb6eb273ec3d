/*
 * One GET that lists instant-shot construction log photos; the map entries become URL query
 * parameters rather than a form body.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 获取即时拍照列表
 */
public interface PhotoLookListService {

    @GET("https://smartsite.example//api/constructionLog/getConstructionLogInstashotList")
    Call<ResponseBody> getContractpaymentList(@QueryMap Map<String, Object> params);
}
