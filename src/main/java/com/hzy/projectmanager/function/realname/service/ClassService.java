/*
 * Declares one form-encoded POST that fetches the class group list, and each map entry becomes a
 * form field.
 */
package com.hzy.projectmanager.function.realname.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClassService {
    @POST("http://backend.example/api/classGroup/list")
    @FormUrlEncoded
    Call<ResponseBody> request(@FieldMap Map<String, Object> params);
}
