/*
 * Declares three Retrofit calls to absolute attendance endpoints: a form-encoded POST that submits
 * a clock record built from a field map, and two GETs that send a query map. Each returns an
 * unparsed ResponseBody call that the caller must execute.
 */
package com.hzy.projectmanager.function.checking.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CheckingInService {

    // 考勤打卡
    @FormUrlEncoded
    @POST("http://api.example/api/attendance/saveAttRecord")
    Call<ResponseBody> request(@FieldMap Map<String, Object> options);

    // 获取班组与时间信息
    @GET("http://api.example/api/attendance/getClass")
    Call<ResponseBody> getClassInfo(@QueryMap Map<String, Object> options);

    // 获取考勤详情
    @GET("http://api.example/api/attendance/getReportById")
    Call<ResponseBody> getDetailData(@QueryMap Map<String, Object> options);

}
