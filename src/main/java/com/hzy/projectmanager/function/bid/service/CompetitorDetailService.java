/*
 * Declares Retrofit endpoints to read one competing bidder by uuid and id, and to save one as a
 * POST body. The caller must parse the raw response.
 */
package com.hzy.projectmanager.function.bid.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CompetitorDetailService {

    /**
     * 根据ID获取详情
     */
    @GET("http://server.example/api/bidcompetitioncompany/getCompetitionCompanyById")
    Call<ResponseBody> getDetailData(@Query("uuid") String uuid, @Query("id") String id);

    /**
     * 保存数据
     */
    @POST("http://server.example/api/bidcompetitioncompany/save")
    Call<ResponseBody> saveData(@Body RequestBody requestBody);
}
