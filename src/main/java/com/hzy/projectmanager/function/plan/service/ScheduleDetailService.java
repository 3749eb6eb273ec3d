/*
 * Retrofit interface that posts the map's entries as form fields to an absolute work-plan detail
 * URL, which overrides any base URL, and returns an unexecuted call.
 */
package com.hzy.projectmanager.function.plan.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScheduleDetailService {

    @FormUrlEncoded
    @POST("http://site.example/api/workPlan/getWorkPlanDetail")
    Call<ResponseBody> getplanDetail(@FieldMap Map<String, Object> map);
}
