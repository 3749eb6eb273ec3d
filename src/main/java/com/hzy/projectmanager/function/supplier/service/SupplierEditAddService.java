/*
 * Retrofit service for the supplier edit form. Form-encoded calls fetch area levels, check the
 * unified social credit code for duplicates and load supplier details. Multipart create and update
 * calls send text fields and files together.
 */
package com.hzy.projectmanager.function.supplier.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface SupplierEditAddService {


    @FormUrlEncoded
    @POST("http://api.example/api/area/list/level")
    Call<ResponseBody> area(@FieldMap Map<String, Object> map);

    /**
     * Each map entry becomes a named text part and each list item a file part, so callers must
     * wrap plain values as RequestBody before the call.
     */
    @Multipart
    @POST("http://api.example//api/supplier/create")
    Call<ResponseBody> SAVE(@PartMap Map<String, RequestBody> maps, @Part List<MultipartBody.Part> parts);

    /**
     * 修改供应商
     * @param map
     * @param parts
     * @return
     */
    @Multipart
    @POST("http://api.example/api/supplier/update")
    Call<ResponseBody> UPDATE(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts);

    /**
     * 检查统一信用代码重复
     */
    @FormUrlEncoded
    @POST("http://api.example/api/supplier/checkUscc")
    Call<ResponseBody> checkUscc(@FieldMap Map<String, Object> map);

    /**
     * 供应商详情
     */
    @FormUrlEncoded
    @POST("http://api.example/api/supplier/info")
    Call<ResponseBody> detail(@FieldMap Map<String, Object> map);

}
