/*
 * Both calls post form-encoded fields from a map and return the raw body unparsed. The map's keys
 * become the form field names, and Retrofit converts each value to text.
 */
package com.hzy.projectmanager.function.whole.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 全过程资料：按类型分页列表与删除
 */
public interface WholeProcessEarlyService {
    @FormUrlEncoded
    @POST("http://api.example/api/projectInformation/list/page")
    Call<ResponseBody> getCunstomerList(@FieldMap Map<String, Object> map);//资料列表

    @FormUrlEncoded
    @POST("http://api.example/api/projectInformation/delete")
    Call<ResponseBody> delete(@FieldMap Map<String, Object> map);//删除
}
