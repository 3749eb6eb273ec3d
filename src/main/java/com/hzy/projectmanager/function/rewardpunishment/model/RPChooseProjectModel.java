/*
 * Builds the project-list request from the shared Retrofit instance, leaving execution to the
 * caller.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPChooseProjectContract;
import com.hzy.projectmanager.function.rewardpunishment.service.RPChooseProjectService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RPChooseProjectModel implements RPChooseProjectContract.Model {

    @Override
    public Call<ResponseBody> request(Map<String, Object> map) {
        Retrofit retrofit = RetrofitSingleton.getInstance().getRetrofit();
        // A new service proxy is created from the singleton's Retrofit on every request call.
        RPChooseProjectService scService = retrofit.create(RPChooseProjectService.class);
        return scService.request(map);
    }
}
