package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 包    名：com.hzy.projectmanager.function.contract.service
 */
public interface RecordsInvoiceService {

    /**
     * 收款记录/开票记录
     */
    @FormUrlEncoded
    @POST("http://api.example/api/contract/getInvoiceList")
    Call<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> parameter);
}
