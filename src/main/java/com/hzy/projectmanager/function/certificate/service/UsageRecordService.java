/*
 * Retrofit calls for usage records. The list is fetched with form-encoded fields, while the return
 * confirmation posts a prebuilt request body as is.
 */
package com.hzy.projectmanager.function.certificate.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UsageRecordService {
    @POST("http://api.example/api/evidence/evidencerecordList")
    @FormUrlEncoded
    Call<ResponseBody> getUsageList (@FieldMap Map<String, Object> params);
    /**
     * No form encoding is applied here, so the caller sets the body's content type.
     */
    @POST("http://api.example/api/evidence/evidenceRecordExit")
    Call<ResponseBody> sureBack (@Body RequestBody body);
}
