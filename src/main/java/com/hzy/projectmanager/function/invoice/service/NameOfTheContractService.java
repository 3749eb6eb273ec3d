/*
 * Declares one form-encoded POST that fetches the contract list for invoices and returns the raw
 * response body for the caller to parse.
 */
package com.hzy.projectmanager.function.invoice.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NameOfTheContractService {
    /**
     * 合同名称
     */
    @FormUrlEncoded
    @POST("http://api.example/api/invoice/getContractList")
    Call<ResponseBody> getContractList(@FieldMap Map<String, Object> mapObject);
}
