/*
 * Declares form-encoded POST endpoints behind an invoice's detail: the record by id, its goods
 * list, information on our side and the counterparty, and a check for repeated invoice numbers.
 * Each returns a Call over the raw ResponseBody for the caller to parse.
 */
package com.hzy.projectmanager.function.invoice.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InvoiceDetailService {
    /**
     * 获取发票详情信息
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/getInvoiceById")
    Call<ResponseBody> getInvoiceById(@FieldMap Map<String, Object> mapObject);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/goodsList")
    Call<ResponseBody> goodsList(@FieldMap Map<String, Object> mapObject);

    /**
     * 获取我司信息
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/getOurInformation")
    Call<ResponseBody> getOurInformation(@FieldMap Map<String, Object> mapObject);

    /**
     * 获取对方信息
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/getOpponentInformation")
    Call<ResponseBody> getOpponentInformation(@FieldMap Map<String, Object> mapObject);

    /**
     * 获取是否有重复的发票号码的接口
     */
    @FormUrlEncoded
    @POST("http://api.example//api/invoice/repeatInvoiceNos")
    Call<ResponseBody> repeatInvoiceNos(@FieldMap Map<String, Object> mapObject);

}
