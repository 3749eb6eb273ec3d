package com.hzy.projectmanager.function.invoice.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 发票列表
 */
public interface InvoiceLIstService {
    /**
     * 发票列表
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/getInvoiceList")
    Call<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> mapObject);

    /**
     * 发票撤回
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/cancelAct")
    Call<ResponseBody> cancelAct(@FieldMap Map<String, Object> mapObject);

    /**
     * 待审批失败删除
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/delete")
    Call<ResponseBody> delete(@FieldMap Map<String, Object> mapObject);

    /**
     * 发票审批
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/approval")
    Call<ResponseBody> approval(@FieldMap Map<String, Object> mapObject);


    /**
     * 合同金额 已开 未开 剩余
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/getSumTotalMoneyByContractId")
    Call<ResponseBody> getSumTotalMoneyByContractId(@FieldMap Map<String, Object> mapObject);
}
