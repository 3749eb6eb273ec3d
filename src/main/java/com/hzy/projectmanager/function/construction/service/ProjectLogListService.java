/*
 * One form-encoded POST that fetches the project list for construction logs and returns it as a
 * raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProjectLogListService {
    @FormUrlEncoded
    @POST("https://smartsite.example/api/constructionLog/getConstructionLogProjectList")
    Call<ResponseBody> getWorkplanbudgetList(@FieldMap Map<String, Object> params);
}
