/*
 * Retrofit interface of GET requests for material chart and list data, split across the stock,
 * innerStock and PurchasePlan paths. Each method turns its map into query parameters on an
 * absolute URL and returns the raw body. Retrofit rejects any null key or value in the map.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MaterialKanBanService {

    /**
     * 根据当前项目url获取图表数据
     * */
    @GET("http://api.example/api/stock/getStockProjectChartData")
    Call<ResponseBody> getStockProject(@QueryMap Map<String,Object> map);

    /**
     * Second-type chart under the stock path. The next four calls use innerStock instead.
     */
    @GET("http://api.example/api/stock/getStockSecondTypeChartData")
    Call<ResponseBody> getStockSecondTypeChartData( @QueryMap Map<String,Object> map);

    /**
     * The only call in this interface whose path asks for a list rather than chart data.
     */
    @GET("http://api.example/api/innerStock/getMaterielList")
    Call<ResponseBody> getMaterielList( @QueryMap Map<String,Object> map);

    /**
     * The path is the innerStock second-type chart data, whatever the method name suggests.
     */
    @GET("http://api.example/api/innerStock/getInnerStockDetailSecondTypeChartData")
    Call<ResponseBody> getPurchaseProject( @QueryMap Map<String,Object> map);

    /**
     * Sends the same kind of query map and returns the raw body.
     */
    @GET("http://api.example/api/innerStock/getInnerStockDetailPriceCurveChartData")
    Call<ResponseBody> getInnerStockDetailPriceCurve( @QueryMap Map<String,Object> map);

    /**
     * Project chart under the innerStock path, alongside getStockProject for stock.
     */
    @GET("http://api.example/api/innerStock/getInnerStockDetailProjectChartData")
    Call<ResponseBody> getInnerStockDetailProject( @QueryMap Map<String,Object> map);

    /**
     * The path points to today's innerStock info chart.
     */
    @GET("http://api.example/api/innerStock/getTodayInnerStockInfoChartData")
    Call<ResponseBody> getTodayStockCount( @QueryMap Map<String,Object> map);

    /**
     * The only call here under the PurchasePlan path.
     */
    @GET("http://api.example/api/PurchasePlan/getMonthPurchaseNum")
    Call<ResponseBody> getPurchaseVolume( @QueryMap Map<String,Object> map);

}
