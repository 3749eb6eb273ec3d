/*
 * Declares one form-encoded Retrofit POST that posts the map entries as form fields to a fixed
 * absolute URL and hands back the raw, unparsed body.
 */
package com.hzy.projectmanager.function.cost.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlanCostEachService {
    /**
     * 获取计划成本子列表
     * @param param 请求参数
     */
    @FormUrlEncoded
    @POST("http://cost-api.example/api/budgetcost/budgetTreeDetailList")
    Call<ResponseBody> getPlanCostEachList(@FieldMap Map<String, Object> param);

}
