/*
 * Backs RPModeContract with two RPModeService calls, listing and saving reward methods. Each
 * builds the proxy from RetrofitSingleton, passes the map through and returns an unexecuted Call.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPModeContract;
import com.hzy.projectmanager.function.rewardpunishment.service.RPModeService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RPModeModel implements RPModeContract.Model {


    @Override
    public Call<ResponseBody> getRewardMethodList(Map<String, Object> params) {

        return RetrofitSingleton.getInstance().getRetrofit().create(RPModeService.class).getRewardMethodList(params);

    }

    @Override
    public Call<ResponseBody> saveRewardMethod(Map<String, Object> params) {
        // The map goes out unchanged, so any field encoding happens in the caller.
        return RetrofitSingleton.getInstance().getRetrofit().create(RPModeService.class).saveRewardMethod(params);

    }
}
