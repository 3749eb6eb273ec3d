package com.hzy.projectmanager.function.keepwatch.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 功能：巡检问题API接口
 */
public interface WatchErrorDetailService {
    /**
     * 整改
     */
    @Multipart
    @POST("http://site.example/api/patrol/resultOpt")
    Call<ResponseBody> dispose(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);
}
