package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * 施工日志新增
 * */
public interface ConstructionLogAddService {
    //获得施工日志详情
    @FormUrlEncoded
    @POST("http://api.example//api/constructionLog/getNewConstructionLogDetail")
    Call<ResponseBody> getConstructionLogDetail(@FieldMap Map<String, Object> options);

    //保存施工日志
    @FormUrlEncoded
    @POST("http://api.example/api/constructionLog/newSaveConstructionLog")
    Call<ResponseBody> saveConstructionLog(@FieldMap Map<String, Object> options);
}
