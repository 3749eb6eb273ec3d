/*
 * Declares save endpoints for the bidfilebuy, bidprospecting and bidselfaudit records. The first
 * sends one prebuilt RequestBody as the whole request, so the caller chooses its content type and
 * serialization. The other two are multipart, with text fields in a part map and attachments as a
 * list of prebuilt parts.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface BidMainListEditService {

    /**
     * 标书购买新增/保存
     */
    @POST("http://api.example//api/bidfilebuy/save")
    Call<ResponseBody> bidfilebuysave(@Body RequestBody requestBody);
    /**
     * 踏勘新增/保存
     */
    @Multipart
    @POST("http://api.example//api/bidprospecting/save")
    Call<ResponseBody> bidprospectingsave(@PartMap Map<String, RequestBody> params,
                            @Part List<MultipartBody.Part> fileList);
    /**
     * 报名新增/保存
     */
    @Multipart
    @POST("http://api.example//api/bidselfaudit/save")
    Call<ResponseBody> bidselfauditsave(@PartMap Map<String, RequestBody> params,
                            @Part List<MultipartBody.Part> fileList);

}
