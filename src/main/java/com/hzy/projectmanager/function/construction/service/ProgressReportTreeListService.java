/*
 * One form-encoded POST for the progress report list; the map is sent as form fields to an
 * absolute URL that bypasses the base URL.
 */
package com.hzy.projectmanager.function.construction.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProgressReportTreeListService {
    @FormUrlEncoded
    @POST("https://smartsite.example/api/progressReport/getProgressReportList")
    Call<ResponseBody> getplanList(@FieldMap Map<String, Object> params);
}
