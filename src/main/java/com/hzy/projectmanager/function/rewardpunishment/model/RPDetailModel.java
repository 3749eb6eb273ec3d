/*
 * Returns the unexecuted Call that fetches one record's details through
 * RPDetailService.getInfoByID, passing the map through. NewRPModel.getInfoById builds the same
 * request.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPDetailContract;
import com.hzy.projectmanager.function.rewardpunishment.service.RPDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RPDetailModel implements RPDetailContract.Model {

    @Override
    public Call<ResponseBody> getInfoById(Map<String, Object> map) {

        return RetrofitSingleton.getInstance().getRetrofit().create(RPDetailService.class).getInfoByID(map);
    }
}
