/*
 * Single Retrofit call that posts the map as form fields to fetch the projects linked to a
 * customer, returning the raw response body.
 */
package com.hzy.projectmanager.function.customer.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public  interface ProjectTocIdLIstService {
    @FormUrlEncoded
    @POST("http://api.example//api/projectApply/getProjectByCustomerId")
    Call<ResponseBody> getprojectList(@FieldMap Map<String, Object> map);//关联项目列表
}
