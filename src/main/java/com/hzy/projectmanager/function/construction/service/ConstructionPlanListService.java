/*
 * One form-encoded POST that fetches the selectable work plan list; the map goes out as form
 * fields and the raw body comes back.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConstructionPlanListService {
    @FormUrlEncoded
    @POST("https://smartsite.example/api/workPlan/getWorkPlanListSelect")
    Call<ResponseBody> getplanList(@FieldMap Map<String, Object> params);
}
