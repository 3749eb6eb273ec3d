/*
 * Retrofit interface with one GET request under the stock path; its map becomes query parameters.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Returns the raw body unparsed.
 */
public interface StockTypeListService {

    //物料明细界面点击“库存明细”
    @GET("http://api.example/api/stock/getStockSecondTypeList")
    Call<ResponseBody> getStockSecondTypeList(@QueryMap Map<String,Object> map);
}
