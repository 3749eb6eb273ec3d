/*
 * Same endpoint and shape as CommonService: the map's entries become form fields of a POST to the
 * security template list.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CompanyService {
    @FormUrlEncoded
    @POST("http://server.example/api/Security/getSecurityTemplateList")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);
}
