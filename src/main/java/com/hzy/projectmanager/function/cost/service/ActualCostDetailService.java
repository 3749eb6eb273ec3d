/*
 * Declares two form-encoded Retrofit POST calls to fixed absolute URLs, each sending the map
 * entries as form fields and returning the raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.cost.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActualCostDetailService {
    /**
     * 获取实际成本明细详情列表
     * @param param 请求参数
     */
    @FormUrlEncoded
    @POST("http://cost-api.example/api/budgetcost/costReportDetailList")
    Call<ResponseBody> getActualCostDetailList(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("http://cost-api.example/api/budgetcost/costCbs")
    Call<ResponseBody> getActualCostTypeList(@FieldMap Map<String, Object> param);
}
