/*
 * Declares the Retrofit calls behind the safety check form: two GET lookups for check categories
 * and their sub-items, a multipart upload of form fields plus file parts, and a save POST. Each
 * call returns a raw ResponseBody, so callers parse the reply themselves.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface SafeAddService {
    /**
     * 获取检查项列表
     */
    @GET("http://api.example/api/Security/getSecurityCategoryList")
    Call<ResponseBody> getCheckType(@QueryMap Map<String, Object> map);

    /**
     * 获取检查子项列表
     */
    @GET("http://api.example/api/Security/getSecurityItemList")
    Call<ResponseBody> getItemCheckType(@QueryMap Map<String, Object> map);

    /**
     * 上传（仅保存）
     */
    @Multipart
    @POST("http://api.example/api/attachment/saveUploadFile")
    Call<ResponseBody> savePic(@PartMap Map<String, RequestBody> parts, @Part List<MultipartBody.Part> pic);



    /**
     * Sends the caller-built body unchanged, so its content type and encoding come from whoever
     * creates the RequestBody.
     */
    @POST("http://api.example/api/checkUp/newSaveCheckup")
    Call<ResponseBody> doSave(@Body RequestBody body);


}
