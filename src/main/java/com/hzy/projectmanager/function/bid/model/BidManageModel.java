/*
 * Collects six BidManageService queries: getProjectTypeCount, getCountGroupByMonth,
 * getContractMoneySum, getCompeteList, getCompetitive and getCostCount. Each takes a params map.
 * Nothing is combined or cached here; each method returns its own Call, and any merging of results
 * is left to the caller.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidManageContract;
import com.hzy.projectmanager.function.bid.service.BidManageService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidManageModel implements BidManageContract.Model {
    @Override
    public Call<ResponseBody> getProjectTypeCount(Map<String, Object> params) {
        // Each call creates a new proxy from the shared Retrofit instance, so all six requests use
        // the same base URL and client setup.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidManageService.class).getProjectTypeCount(params);
    }

    @Override
    public Call<ResponseBody> getCountGroupByMonth(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidManageService.class).getCountGroupByMonth(params);
    }

    @Override
    public Call<ResponseBody> getContractMoneySum(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidManageService.class).getContractMoneySum(params);
    }

    @Override
    public Call<ResponseBody> getCompeteList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidManageService.class).getCompeteList(params);
    }

    @Override
    public Call<ResponseBody> getCompetitive(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidManageService.class).getCompetitive(params);
    }

    @Override
    public Call<ResponseBody> getCostCount(Map<String, Object> params) {
        // The returned Call is unstarted; nothing is sent until the caller enqueues or executes
        // it.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidManageService.class).getCostCount(params);
    }
}
