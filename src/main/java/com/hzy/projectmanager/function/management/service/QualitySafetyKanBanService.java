/*
 * Retrofit interface for quality and safety figures. The GET calls put their map into the query
 * string. The two form-encoded POST calls instead write the map into the request body as fields,
 * since Retrofit requires FormUrlEncoded for FieldMap. Every call returns the unparsed
 * ResponseBody, and Retrofit rejects null keys or values in either kind of map.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Its calls span three path groups: inspection, checkUpStatistical and double/security.
 */
public interface QualitySafetyKanBanService {

    /**
     *获取表格的列表数据
     * */
    @GET("http://api.example/api/inspection/getEachListCount")
    Call<ResponseBody> getEachListCount(@QueryMap Map<String,Object> map);

    /**
     * 质安界面项目质量 图表
     * */
    @GET("http://api.example/api/inspection/inspectionQualifiedDataForBI")
    Call<ResponseBody> getInspectionQualifiedData(@QueryMap Map<String,Object> map);



    /**
     * 安质-环比趋势图
     */
    @GET("http://api.example/api/inspection/getEachListCountByCompanyForBI")
    Call<ResponseBody> getEachListCountByCompanyForBI(@QueryMap Map<String,Object> map);

    /**
     * 安质-安全统计柱状图
     */
    @GET("http://api.example/api/checkUpStatistical/projectCheckUpCount")
    Call<ResponseBody> getCheckUpStatistical(@QueryMap Map<String,Object> map);

    /**
     * 安质-安全隐患处理情况
     */
    @GET("http://api.example/api/checkUpStatistical/checkUpResultCount")
    Call<ResponseBody> getCheckUpResultCount(@QueryMap Map<String,Object> map);

    /**
     * 质安-现场安全统计
     */
    @FormUrlEncoded
    @POST("http://api.example/api/checkUpStatistical/statisticalTrendCheckUp")
    Call<ResponseBody> getSafeStatistics(@FieldMap Map<String, Object> params);

    /**
     * 质安-安全隐患数据
     * */
    @FormUrlEncoded
    @POST("http://api.example/api/double/security/indexDanger")
    Call<ResponseBody> getSaveHidderDangerData(@FieldMap Map<String, Object> params);
}
