/*
 * Declares one Retrofit GET endpoint that loads task collaboration data, with all filters taken
 * from a query map.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RelationTaskService {

    /**
     * 获取任务协同
     */
    @GET("http://server.example/api/bidproject/getOfficesynergy")
    Call<ResponseBody> getOfficesynergy(@QueryMap Map<String,Object> map);
}
