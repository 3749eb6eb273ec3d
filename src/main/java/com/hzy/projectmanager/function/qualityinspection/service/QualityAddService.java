/*
 * Retrofit interface for adding a quality inspection record. It posts form fields to fetch first-
 * and second-level problem categories and dictionary values, uploads pictures as a multipart
 * request, and posts the finished record as a ready-made body. Each call yields a raw
 * ResponseBody, so callers parse the response themselves.
 */
package com.hzy.projectmanager.function.qualityinspection.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface QualityAddService {

    @FormUrlEncoded
    @POST("http://smartsite.example/api/inspection/selectInspectionProblemTypeList")//一级分类
    Call<ResponseBody> getOneLevel(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://smartsite.example/api/inspection/selectInspectionProblemContentList")//二级分类
    Call<ResponseBody> getTwoLevel(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://smartsite.example/api/dict/getCommonDictValue")//部位、严重等级、状态等
    Call<ResponseBody> getDictValue(@FieldMap Map<String, Object> map);

    /**
     * Named text parts go in the map, and each picture is a ready-made part in the list.
     */
    @Multipart
    @POST("http://smartsite.example/api/attachment/saveUploadFile")
    Call<ResponseBody> savePic(@PartMap Map<String, RequestBody> requestBodyMap,@Part List<MultipartBody.Part>  partList);

    @POST("http://smartsite.example/api/inspection/newSaveOrUpdateData")
    Call<ResponseBody> save(@Body RequestBody requestBody);
}
