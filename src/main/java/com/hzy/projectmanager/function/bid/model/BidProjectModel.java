/*
 * Forwards two BidProjectService requests, getData and getProjectForResult, passing params
 * unchanged and returning unstarted Calls.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidProjectContract;
import com.hzy.projectmanager.function.bid.service.BidProjectService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidProjectModel implements BidProjectContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidProjectService.class).getData(params);
    }

    @Override
    public Call<ResponseBody> getProjectForResult(Map<String, Object> params) {
        // Uses the same service type as getData; only the endpoint method differs.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidProjectService.class).getProjectForResult(params);
    }
}
