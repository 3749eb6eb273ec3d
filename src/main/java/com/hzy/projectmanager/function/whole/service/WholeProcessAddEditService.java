/*
 * Adding and editing share one multipart shape, with text fields passed as a map of named request
 * bodies and files as a list of parts; only the endpoint path differs. Each call returns the raw
 * response body for the caller to parse.
 */
package com.hzy.projectmanager.function.whole.service;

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
 * 全过程资料新增、编辑（字段与附件一起上传）
 */
public interface WholeProcessAddEditService {
    @Multipart
    @POST("http://api.example/api/projectInformation/save")
    Call<ResponseBody> save(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> part);//添加

    @Multipart
    @POST("http://api.example/api/projectInformation/update")
    Call<ResponseBody> edit(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> part);//编辑
}
