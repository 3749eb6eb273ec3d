/*
 * Retrofit service with one GET call for an unloading platform's history records. It sends the
 * given map as query parameters and returns the raw response body unparsed.
 */
package com.hzy.projectmanager.smartsite.discharge.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DischargeHistoryDetailService {
    /**
     * 卸料平台历史数据记录
     */
    @GET("http://api.platform.example/api/unloadingplatform/getUnloadingPlatformHistoryDataList")
    Call<ResponseBody> getHistoryDataList(@QueryMap Map<String, Object> maps);
}
