/*
 * Declares one form-encoded Retrofit POST that sends the map entries as form fields to a fixed
 * absolute URL; the caller parses the returned raw body.
 */
package com.hzy.projectmanager.function.cost.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlanCostCenterService {
    /**
     * 获取计划成本中心数据
     * @param param 请求参数
     */
    @FormUrlEncoded
    @POST("http://cost-api.example/api/budgetcost/budgetClassifyTreeList")
    Call<ResponseBody> getData(@FieldMap Map<String, Object> param);
}
