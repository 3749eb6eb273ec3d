/*
 * Retrofit calls that post form-encoded field maps to list evidence records and to abolish a
 * record. Each returns the raw response body for the caller to parse.
 */
package com.hzy.projectmanager.function.certificate.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RecordManagerService {
    @POST("http://api.example/api/evidence/evidenceList")
    @FormUrlEncoded
    Call<ResponseBody> getRecordList(@FieldMap Map<String, Object> params);
    @POST("http://api.example/api/evidence/abolishData")
    @FormUrlEncoded
    Call<ResponseBody> delData(@FieldMap Map<String, Object> params);
}
