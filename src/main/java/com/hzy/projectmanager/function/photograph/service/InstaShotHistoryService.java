/*
 * Single form-encoded POST that sends the map entries as fields to the instant-shot save endpoint
 * and returns the raw response body.
 */
package com.hzy.projectmanager.function.photograph.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InstaShotHistoryService {

    @FormUrlEncoded
    @POST("http://smartsite.example/api/instshot/transfer/save")
    Call<ResponseBody> upload(@FieldMap Map<String, Object> map);

}
