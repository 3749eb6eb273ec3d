package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * 月计划详情
 * */
public interface MonthOfPlanDetailService {
    //获取月计划详情
    @FormUrlEncoded
    @POST("http://api.example/api/planMonthInfo/getPlanMonthInfo")
    Call<ResponseBody> getPlanMonthInfo(@FieldMap Map<String, Object> options);
}
