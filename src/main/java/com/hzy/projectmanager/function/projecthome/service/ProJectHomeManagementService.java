/*
 * Retrofit declaration of a form-encoded POST to the project list endpoint. getinfo returns the
 * response body unparsed.
 */
package com.hzy.projectmanager.function.projecthome.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProJectHomeManagementService {

    @FormUrlEncoded
    @POST("http://api.example/api/project/list")
    Call<ResponseBody> getinfo(@FieldMap Map<String, Object> params);
}
