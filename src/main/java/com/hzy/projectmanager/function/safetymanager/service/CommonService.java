/*
 * Form-encoded POST of the map to the security template list, returning the raw body for the
 * caller to parse.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonService {
    @FormUrlEncoded
    @POST("http://server.example/api/Security/getSecurityTemplateList")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);

}
