/*
 * Form-encoded POST of the map to the security lists endpoint. Retrofit rejects a null map or a
 * null value inside it.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FileService {
    @FormUrlEncoded
    @POST("http://server.example/api/Security/getSecurityLists")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);
}
