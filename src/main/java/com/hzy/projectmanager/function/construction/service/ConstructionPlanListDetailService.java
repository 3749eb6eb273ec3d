/*
 * Declares a Retrofit call that posts the given map as form-encoded fields to the work plan detail
 * endpoint and returns the raw response body.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * 施工计划详情
 * */
public interface ConstructionPlanListDetailService {
    @FormUrlEncoded
    @POST("http://api.example/api/workPlan/getWorkPlanDetail")
    Call<ResponseBody> getplanDetail(@FieldMap Map<String, Object> options);
}
