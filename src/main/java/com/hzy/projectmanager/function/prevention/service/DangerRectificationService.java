/*
 * Retrofit interface pairing a read and a write for one hazard's rectification step: a
 * form-encoded POST that fetches the hazard detail from the params map, and a multipart upload of
 * the rectification.
 */
package com.hzy.projectmanager.function.prevention.service;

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

public interface DangerRectificationService {
    @FormUrlEncoded
    @POST("http://api.example/api/double/security/dangerDetail")
    Call<ResponseBody> getDangerRectification(@FieldMap Map<String, Object> params);

    /**
     * Text fields travel as named RequestBody parts from the map and each attachment is a separate
     * part in files, so one call submits the whole rectification.
     */
    @Multipart
    @POST("http://api.example/api/double/security/saveDangerMod")
    Call<ResponseBody> uploadDangerMod(@PartMap Map<String, RequestBody> requestMap, @Part List<MultipartBody.Part> files);
}
