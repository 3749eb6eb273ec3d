/*
 * One form-encoded POST that returns the project list for progress reports as a raw body, which
 * the caller must parse itself.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProgressReportService {

    @FormUrlEncoded
    @POST("https://smartsite.example/api/progressReport/getProgressReportProjectList")
    Call<ResponseBody> getProgressReportList(@FieldMap Map<String, Object> params);
}
