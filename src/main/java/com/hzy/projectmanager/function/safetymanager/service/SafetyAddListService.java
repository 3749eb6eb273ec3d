/*
 * GET of the check-up task info list, with each map entry sent as a query parameter to the
 * endpoint.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 安全巡检任务
 */
public interface SafetyAddListService {
    @GET("http://server.example/api/CheckUpTaskInfo/getCheckUpTaskInfoList")
    Call<ResponseBody> getMissionList(@QueryMap Map<String, Object> map);

}
