/*
 * Declares Retrofit calls for saving, updating and fetching a single evidence record and for
 * reading a dictionary value. Each call returns the raw response body for the caller to parse.
 */
package com.hzy.projectmanager.function.certificate.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AddRecordService {
    /**
     * Text fields go in the part map and files go in the part list. The absolute URL overrides any
     * Retrofit base URL.
     */
    @POST("http://api.example/api/evidence/saveEvidence")
    @Multipart
    Call<ResponseBody> addRecord(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);
    @POST("http://api.example/api/evidence/updateEvidence")
    @Multipart
    Call<ResponseBody> updateRecord(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);
    @GET("http://api.example/api/dict/getCommonDictValue")
    Call<ResponseBody> getAlertDate (@QueryMap Map<String, Object> params);
    @GET("http://api.example/api/evidence/getEvidenceById")
    Call<ResponseBody> getEvidenceById (@Query("id") String id);
}
