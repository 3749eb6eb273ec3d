package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * 选择类型
 * */
public interface TypeChooseService {
    //获得工程进度计划
    //施工日志
    @FormUrlEncoded
    @POST("http://api.example/api/constructionLog/getPlanDetailList")
    Call<ResponseBody> getPlanDetailList(@FieldMap Map<String, Object> options);

    //获得机械设备需用量计划
    //机械设备需用量动态跟踪
    @FormUrlEncoded
    @POST("http://api.example/api/constructionLog/getModEquipmentDemandPlanDetailList")
    Call<ResponseBody> getModEquipmentDemandPlanDetailList(@FieldMap Map<String, Object> options);

    //施工日志
    @FormUrlEncoded
    @POST("http://api.example/api/constructionLog/getClassGroupList")
    Call<ResponseBody> getWorkplanbudgetList(@FieldMap Map<String, Object> options);

    //点检
    @FormUrlEncoded
    @POST("http://api.example/api/constructionLog/getCheckupList")
    Call<ResponseBody> getCheckupList(@FieldMap Map<String, Object> options);

    //工程质量或安全
    @FormUrlEncoded
    @POST("http://api.example/api/constructionLog/getInspectionBasicList")
    Call<ResponseBody> getQualityList(@FieldMap Map<String, Object> options);

    //施工日志
    //获得采购计划明细列表
    @FormUrlEncoded
    @POST("http://api.example/api/constructionLog/getPurchasePlanDetailList")
    Call<ResponseBody> getPurchasePlanDetailList(@FieldMap Map<String, Object> options);
}
