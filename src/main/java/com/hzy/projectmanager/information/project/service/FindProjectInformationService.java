/*
 * Declares one Retrofit multipart POST that returns the raw response body. The token goes in a
 * tokenId header, each map entry is sent as a named form part, and the prebuilt file parts are
 * appended.
 */
package com.hzy.projectmanager.information.project.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 发布项目信息
 */

public interface FindProjectInformationService {
    @POST("https://erp.builder.example/shareclient/#sharing/labours/demand/addLabours")
    @Multipart
    @Headers({"Accept: application/json"})
    Call<ResponseBody> send(@Header("tokenId") String token, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> partList);
}
