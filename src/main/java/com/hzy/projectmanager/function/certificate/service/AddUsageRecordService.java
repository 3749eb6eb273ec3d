/*
 * Retrofit calls for evidence usage records. Save, update and base-data lookups post form-encoded
 * field maps, while a single record is fetched by id and uuid query parameters. Each call yields
 * the raw response body.
 */
package com.hzy.projectmanager.function.certificate.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddUsageRecordService {
    /**
     * Each map entry is sent as a form field, and the caller parses the raw body.
     */
    @POST("http://api.example/api/evidence/saveEvidenceRecord")
    @FormUrlEncoded
    Call<ResponseBody> addUsage (@FieldMap Map<String, Object> params);
    @POST("http://api.example/api/evidence/updateEvidenceRecord")
    @FormUrlEncoded
    Call<ResponseBody> updateUsage (@FieldMap Map<String, Object> params);
    @POST("http://api.example/api/evidence/selectEvidenceRecordInFo")
    @FormUrlEncoded
    Call<ResponseBody> getBaseData (@FieldMap Map<String, Object> params);
    @GET("http://api.example/api/evidence/getEvidenceRecordById")
    Call<ResponseBody> getUsage (@Query("id") String id, @Query("uuid") String uuid);
}
