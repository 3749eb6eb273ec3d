package com.hzy.projectmanager.function.invoice.service;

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

/**
 * 发票添加
 */
public interface InvoiceAddService {
    /**
     * 发票保存
     */
    @Multipart
    @POST("http://api.example/api/invoice/save")
    Call<ResponseBody> saveConstructionLog(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> part);

    /**
     * 获取数据字典单个值
     */
    @FormUrlEncoded
    @POST("http://api.example/api/dict/getDictValue")
    Call<ResponseBody> getDictValue(@FieldMap Map<String, Object> mapObject);
}
