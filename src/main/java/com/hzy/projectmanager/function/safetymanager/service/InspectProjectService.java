/*
 * Form-encoded POST of the map to the security items list, returning the raw body unparsed for the
 * caller.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InspectProjectService {
    @FormUrlEncoded
    @POST("http://server.example/api/Security/getSecurityItemsList")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);

}
