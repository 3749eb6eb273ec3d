/*
 * Retrofit request definitions for the final-account award and penalty list and for a file upload;
 * each annotation holds a full URL, which Retrofit uses in place of any base URL.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface AwardEditService {
    /**
     * 决算奖罚列表
     */
    @POST("http://app.example//api/contractFinalaccount/getContractFinalaccountJfList")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> map);

    /**
     * Each map entry becomes a named multipart part sent alongside the single file part.
     */
    @Multipart
    @POST("http://app.example//api/contractFinalaccount/uploadFile")
    Call<ResponseBody> savePic(@PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part file);
}
