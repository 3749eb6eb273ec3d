package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * 月计划列表
 * */
public interface MonthOfPlanListService {
    //获取月计划列表
    @FormUrlEncoded
    @POST("http://api.example/api/planMonthInfo/getPlanMonthInfoList")
    Call<ResponseBody> getPlanMonthInfoList(@FieldMap Map<String, Object> options);
}
