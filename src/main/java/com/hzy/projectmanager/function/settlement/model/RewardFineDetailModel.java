/*
 * Provides the one request of the reward and fine detail screen: it creates a
 * RewardFineDetailService proxy from the shared Retrofit instance and returns the unsent Call,
 * which the caller runs once, with the parameter map passed through as given.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.RewardFineDetailContract;
import com.hzy.projectmanager.function.settlement.service.RewardFineDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class RewardFineDetailModel implements RewardFineDetailContract.Model {

    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> parms) {
        RewardFineDetailService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(RewardFineDetailService.class);
        return mApiService.getBidFileBuyById(parms);
    }
}
