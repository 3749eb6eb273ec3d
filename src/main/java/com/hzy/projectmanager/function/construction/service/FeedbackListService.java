package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * 施工计划反馈列表
 * */
public interface FeedbackListService {
//获取计划反馈列表
    @FormUrlEncoded
    @POST("http://api.example/api/workPlan/getScheduleList")
    Call<ResponseBody> getScheduleList(@FieldMap Map<String, Object> options);
}
