/*
 * Declares two raw-body calls. getCheckData POSTs the map as form fields to the security category
 * list. getData sends the map as query parameters in a GET to the check-up list.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CheckRecordNewService {

    @FormUrlEncoded
    @POST("http://server.example/api/Security/getSecurityCategoryList")
    Call<ResponseBody> getCheckData(@FieldMap Map<String, Object> map);

    /**
     * The absolute URL overrides any base URL on the Retrofit instance, as it does for every
     * endpoint in these interfaces.
     */
    @GET("http://server.example/api/checkUp/list")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);
}
