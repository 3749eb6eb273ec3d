/*
 * Declares form-encoded POST endpoints for bank account records of customers and suppliers. Each
 * method takes a field map sent as the URL-encoded body and returns an unexecuted Call whose raw
 * ResponseBody the caller parses. Customers and suppliers each have list, create, update and
 * delete calls, and the supplier ones carry the gys suffix except getGInvoiceList.
 */
package com.hzy.projectmanager.function.invoice.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path here is absolute, so Retrofit uses it as given instead of resolving it against the
 * client's base URL.
 */
public interface BaseCommonBankService {
    /**
     * 客户更新
     */
    @FormUrlEncoded
    @POST("https://api.example//api/customer/bankinfo/update")
    Call<ResponseBody> edit(@FieldMap Map<String, Object> mapObject);

    /**
     * 客户删除
     */
    @FormUrlEncoded
    @POST("https://api.example//api/customer/bankinfo/delete")
    Call<ResponseBody> del(@FieldMap Map<String, Object> mapObject);

    /**
     * 客户添加
     */
    @FormUrlEncoded
    @POST("https://api.example//api/customer/bankinfo/create")
    Call<ResponseBody> add(@FieldMap Map<String, Object> mapObject);

    /**
     * 客户银行列表
     */
    @FormUrlEncoded
    @POST("https://api.example/api/customer/bankinfo/list")
    Call<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> mapObject);

    //供应商银行列表
    @FormUrlEncoded
    @POST("https://api.example/api/supplier/bankinfo/list")
    Call<ResponseBody> getGInvoiceList(@FieldMap Map<String, Object> mapObject);

    /**
     * 供应商添加
     */
    @FormUrlEncoded
    @POST("https://api.example//api/supplier/bankinfo/create")
    Call<ResponseBody> addgys(@FieldMap Map<String, Object> mapObject);

    /**
     * 供应商删除
     */
    @FormUrlEncoded
    @POST("https://api.example//api/supplier/bankinfo/delete")
    Call<ResponseBody> delgys(@FieldMap Map<String, Object> mapObject);

    /**
     * 供应商更新
     */
    @FormUrlEncoded
    @POST("https://api.example//api/supplier/bankinfo/update")
    Call<ResponseBody> editgys(@FieldMap Map<String, Object> mapObject);
}
