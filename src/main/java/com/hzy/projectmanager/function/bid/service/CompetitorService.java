/*
 * Declares Retrofit endpoints for the competing bidder list, filtered by a query map, and for
 * deleting one entry by uuid and id.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CompetitorService {

    /**
     * 获取竞标单位列表
     */
    @GET("http://server.example/api/bidcompetitioncompany/getCompetitionCompanyList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);

    /**
     * 删除
     */
    @GET("http://server.example/api/bidcompetitioncompany/delete")
    Call<ResponseBody> delData(@Query("uuid") String uuid, @Query("id") String id);
}
