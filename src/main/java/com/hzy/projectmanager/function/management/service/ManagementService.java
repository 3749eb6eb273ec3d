/*
 * Retrofit interface of GET requests for dashboard figures. Every method takes a map whose entries
 * become query parameters and returns the raw ResponseBody, which the caller must parse and close.
 * Because each URL is absolute, it ignores any base URL configured on the Retrofit instance. A
 * Call object can run only once; call clone on it to repeat a request.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * All methods except getCostComparison use the homepage path.
 */
public interface ManagementService {
        /**
         * Its budgetcost path is shared with the two calls in ManagementCostService, which use
         * different final segments.
         */
        @GET("http://api.example/api/budgetcost/costComparison")
        Call<ResponseBody> getCostComparison(@QueryMap Map<String, Object> map);

        //======================影像进度=========================
        @GET("http://api.example/api/homepage/getSmartProgress")
        Call<ResponseBody> getSmartProgress(@QueryMap Map<String, Object> map);
        //======================收入到款=========================
        @GET("http://api.example/api/homepage/getIncomeMoney")
        Call<ResponseBody> getIncomeMoney(@QueryMap Map<String, Object> map);

        //======================收入签约=========================
        @GET("http://api.example/api/homepage/getIncomeContractSigned")
        Call<ResponseBody> getIncomeContractSigned(@QueryMap Map<String, Object> map);
        //======================排名前五区域=========================
        @GET("http://api.example/api/homepage/getRankingOfKeyRegions")
        Call<ResponseBody> getRankingOfRegions(@QueryMap Map<String, Object> map);

        //======================排名前五客户============================
        @GET("http://api.example/api/homepage/getRankingOfKeyCustomer")
        Call<ResponseBody> getRankingOfCustomer(@QueryMap Map<String, Object> map);

        //======================收入合同类型占比============================
        @GET("http://api.example/api/homepage/getContractTypeForIncome")
        Call<ResponseBody> getShouRuContractProportion(@QueryMap Map<String, Object> map);

        //还款情况
        @GET("http://api.example/api/homepage/getPayMoney")
        Call<ResponseBody> getPayMoney(@QueryMap Map<String, Object> map);

        //合同类型占比支出
        @GET("http://api.example/api/homepage/getContractTypeForPay")
        Call<ResponseBody> getZhiChuContractProportion(@QueryMap Map<String, Object> map);


}
