/*
 * Declares two form-encoded POSTs to monitor endpoints, one for sub-type bar chart data and one
 * for the sub list; each returns its own Call, so the two run independently.
 */
package com.hzy.projectmanager.function.realname.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UnitsService {
    @POST("http://backend.example/api/project/monitor/subTypeBar")
    @FormUrlEncoded
    Call<ResponseBody> getTypeBarChartData(@FieldMap Map<String, Object> params);

    @POST("http://backend.example/api/project/monitor/subList")
    @FormUrlEncoded
    Call<ResponseBody> getRecordData(@FieldMap Map<String, Object> params);
}
