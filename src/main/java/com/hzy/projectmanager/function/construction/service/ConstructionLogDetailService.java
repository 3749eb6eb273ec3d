/*
 * Retrofit definition of one form-encoded POST that fetches the work plans for a construction log;
 * its absolute URL bypasses any configured base URL.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConstructionLogDetailService {
    @FormUrlEncoded
    @POST("https://smartsite.example/api/constructionLog/getWorkPlanList")
    Call<ResponseBody> getWorkPlanList(@FieldMap Map<String, Object> params);
}
