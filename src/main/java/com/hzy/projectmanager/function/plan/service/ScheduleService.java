/*
 * Retrofit interface that posts the map's entries as form fields to an absolute work-plan list URL
 * and returns a call the caller must enqueue or execute.
 */
package com.hzy.projectmanager.function.plan.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScheduleService {

    @FormUrlEncoded
    @POST("http://site.example//api/workPlan/getWorkPlanList")
    Call<ResponseBody> getplanList(@FieldMap Map<String, Object> map);
}
