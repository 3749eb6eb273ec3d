/*
 * Retrofit interface for a hazard's review step: it fetches the detail from the same dangerDetail
 * endpoint that the rectification service uses, then posts the review as multipart.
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

public interface DangerReviewService {
    @FormUrlEncoded
    @POST("http://api.example/api/double/security/dangerDetail")
    Call<ResponseBody> getDangerReview(@FieldMap Map<String, Object> params);

    /**
     * The map supplies named text parts and files supplies the attachment parts, so one request
     * carries the review and its files together.
     */
    @Multipart
    @POST("http://api.example/api/double/security/saveDangerReview")
    Call<ResponseBody> uploadDangerReview(@PartMap Map<String, RequestBody> requestMap, @Part List<MultipartBody.Part> files);
}
