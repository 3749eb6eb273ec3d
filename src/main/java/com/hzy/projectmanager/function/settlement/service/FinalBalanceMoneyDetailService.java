/*
 * Retrofit POST that changes the audited amount of a final account and sends each map entry as a
 * form field, which requires @FormUrlEncoded.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FinalBalanceMoneyDetailService {
    /**
     * 决算审核金额修改
     */
    @FormUrlEncoded
    @POST("http://app.example//api/contractAuditmoneyChange/finalUpdateAuditMoney")
    Call<ResponseBody> getBidFileBuyById(@FieldMap Map<String, Object> map);


}
