/*
 * Declares a Retrofit API for the unloading-platform history data list; the caller's map entries
 * become query parameters and the raw response body is returned.
 */
package com.hzy.projectmanager.function.discharge.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DischargeHistoryDetailService {

    //获取历史列表
    @GET("http://platform.example/api/unloadingplatform/getUnloadingPlatformHistoryDataList")
    Call<ResponseBody> getHistoryDataList(@QueryMap Map<String, Object> maps);


}
