/*
 * Retrofit requests for the final-account detail screen: reading a final account, confirming its
 * audited amount and saving it with attachments.
 */
package com.hzy.projectmanager.function.settlement.service;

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
 * The read and the audit confirmation post form fields; save is multipart, sending each map entry
 * as a named part and each list element as its own file part.
 */
public interface FinalBalanceDetailService {
    /**
     * 审核金额
     */
    @FormUrlEncoded
    @POST("http://app.example//api/contractFinalaccount/comfirmAuditMoney")
    Call<ResponseBody> edit(@FieldMap Map<String, Object> map);

    /**
     * 决算详情
     */
    @FormUrlEncoded
    @POST("http://app.example//api/contractFinalaccount/info")
    Call<ResponseBody> getBidFileBuyById(@FieldMap Map<String, Object> map);

    /**
     * 最终结算
     */
    @Multipart
    @POST("http://app.example//api/contractFinalaccount/save")
    Call<ResponseBody> save(@PartMap Map<String, RequestBody> modelMap, @Part List<MultipartBody.Part> file);
}
