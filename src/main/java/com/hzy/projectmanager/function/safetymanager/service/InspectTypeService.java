/*
 * POSTs the map as form fields to the security category list, the same endpoint as
 * CheckRecordNewService.getCheckData.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InspectTypeService {
    @FormUrlEncoded
    @POST("http://server.example/api/Security/getSecurityCategoryList")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);
}
