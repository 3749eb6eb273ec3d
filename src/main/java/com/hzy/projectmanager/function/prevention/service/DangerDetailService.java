/*
 * Retrofit interface with one form-encoded POST that sends the params map as fields and returns
 * the risk detail response body unparsed.
 */
package com.hzy.projectmanager.function.prevention.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DangerDetailService {
    @FormUrlEncoded
    @POST("http://api.example/api/double/security/riskDetail")
    Call<ResponseBody> getDangerDetail(@FieldMap Map<String, Object> params);
}
