/*
 * Form-encoded POST of the map to the project all-list endpoint, returning the raw body unparsed
 * for the caller.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SafeInspectionService {

    @FormUrlEncoded
    @POST("http://server.example/api/project/alllist")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);

}
