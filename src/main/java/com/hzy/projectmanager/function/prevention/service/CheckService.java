/*
 * Retrofit interface for one multipart POST that combines named text parts from the map with a
 * list of file parts, so a check record and its attachments go in one request.
 */
package com.hzy.projectmanager.function.prevention.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface CheckService {
    @Multipart
    @POST("http://api.example/api/double/security/saveDangerCheckup")
    Call<ResponseBody> uploadCheckData(@PartMap Map<String, RequestBody> requestMap, @Part List<MultipartBody.Part> file);
}
