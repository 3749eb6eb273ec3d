/*
 * Declares Retrofit endpoints for editing a bid project: a multipart save, plus GET lookups for
 * customer companies, progress options, users and a common dictionary value. All of them return a
 * raw ResponseBody for the caller to parse.
 */
package com.hzy.projectmanager.function.bid.service;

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
import retrofit2.http.QueryMap;

public interface BidApprovalEditService {

    /**
     * Text fields go in the part map. The three lists carry prebuilt MultipartBody.Part objects
     * for files, pictures and videos, and an empty list adds no parts.
     */
    @Multipart
    @POST("http://api.example/api/bidproject/save")
    Call<ResponseBody> save(@PartMap Map<String, RequestBody> params,
                            @Part List<MultipartBody.Part> fileList,
                            @Part List<MultipartBody.Part> picList,
                            @Part List<MultipartBody.Part> videoList);

    @GET("http://api.example/api/bidproject/getCustemerCompanyList")
    Call<ResponseBody> getCustemerCompanyList(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/getProgressList")
    Call<ResponseBody> getBidProgress(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidproject/getUserList")
    Call<ResponseBody> getUserList(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/dict/getCommonDictValue")
    Call<ResponseBody> getBidState(@QueryMap Map<String, Object> params);
}
