/*
 * Retrofit endpoint that posts the map as url-encoded form fields and returns the raw body listing
 * the approved outside requests to pick from.
 */
package com.hzy.projectmanager.function.outside.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 可选的外出事由（已审批的外出申请）
 */
public interface OutsideReasonChooseService {
    @FormUrlEncoded
    @POST("http://api.example/api/outgoing/approvedList")
    Call<ResponseBody> getOutChoose(@FieldMap Map<String, Object> map);
}
