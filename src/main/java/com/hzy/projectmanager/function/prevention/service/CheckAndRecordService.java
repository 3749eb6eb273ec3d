/*
 * Retrofit interface with one form-encoded POST that sends the caller's map as form fields and
 * returns the raw response body unparsed, so the caller does the JSON handling.
 */
package com.hzy.projectmanager.function.prevention.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 安全/文明生产-获取安全交底/安全检查项接口
 */
public interface CheckAndRecordService {
    @FormUrlEncoded
    @POST("http://api.example/api/Security/getSecurityCategoryList")
    Call<ResponseBody> getCheckTypeList(@FieldMap Map<String, Object> params);
}
