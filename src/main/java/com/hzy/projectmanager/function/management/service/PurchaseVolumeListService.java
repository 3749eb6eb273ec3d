/*
 * Retrofit interface with one GET request under the PurchasePlan path; the map supplies query
 * parameters.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Returns the raw body for the caller to parse.
 */
public interface PurchaseVolumeListService {

    /**
     * 采订情况列表
     * */
    @GET("http://api.example/api/PurchasePlan/getMonthPurchaseDesc")
    Call<ResponseBody> getMonthPurchaseDesc(@QueryMap Map<String,Object> map);
}
