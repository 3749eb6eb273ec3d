/*
 * Same shape and endpoint as CategoryFileService: a form-encoded POST of the map returning the
 * unparsed response body.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CategoryService {
    @FormUrlEncoded
    @POST("http://server.example/api/dict/getCommonDictValue")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);


}
