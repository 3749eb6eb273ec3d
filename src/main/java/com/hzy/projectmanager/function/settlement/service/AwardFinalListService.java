/*
 * Retrofit request for the final-account award and penalty list, using the same endpoint as
 * AwardEditService.getDetail; the map goes into the query string of a POST.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AwardFinalListService {
    /**
     * 奖罚列表
     */
    @POST("http://app.example//api/contractFinalaccount/getContractFinalaccountJfList")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> map);
}
