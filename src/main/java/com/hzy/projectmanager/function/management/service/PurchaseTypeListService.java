/*
 * Retrofit interface with one GET request under the PurchasePlan path. Its map becomes query
 * parameters and the raw body is returned.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The caller parses the body itself.
 */
public interface PurchaseTypeListService {

    /**
     * 项目物料明细界面分类统计采订情况
     * */
    @GET("http://api.example/api/PurchasePlan/getItemTypePurchaseDesc")
    Call<ResponseBody> getItemTypePurchaseDesc(@QueryMap Map<String,Object> map);
}
