/*
 * Gathers four raw-body calls for check-up statistics. Two are form-encoded POSTs, one for the
 * check-up count and one for the check-up task count. The other two are GETs with the map as query
 * parameters, for statistical counts and result counts. Retrofit rejects a null map, or a null
 * value inside it, for both @FieldMap and @QueryMap.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SafetyManagerService {

    @FormUrlEncoded
    @POST("http://server.example/api/checkUp/checkUpCount")
    Call<ResponseBody> getCount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://server.example/api/CheckUpTaskInfo/getCheckUpTaskInfoCount")
    Call<ResponseBody> getCheckMissionCount(@FieldMap Map<String, Object> map);

    @GET("http://server.example/api/homepage/checkup/getstatisticalcheckupcount")
    Call<ResponseBody> getChartData(@QueryMap Map<String, Object> map);

    @GET("http://server.example/api/homepage/checkup/getcheckupresultcount")
    Call<ResponseBody> getPieChartData(@QueryMap Map<String, Object> map);

}
