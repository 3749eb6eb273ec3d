/*
 * Posts the given map as form fields to fetch work-plan options; Retrofit rejects a null map, key
 * or value.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuildPlanService {
    @FormUrlEncoded
    @POST("http://portal.example/api/workPlan/getWorkPlanListSelect")
    Call<ResponseBody> getPlan(@FieldMap Map<String, Object> map);
}
