/*
 * Supplies the two power trends requests as Retrofit calls. Each is created from the shared
 * RetrofitSingleton's Retrofit instance and PowerTrendsService, with the caller's parameter map
 * passed straight through.
 */
package com.hzy.projectmanager.function.electricmeter.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.electricmeter.contract.PowerTrendsContract;
import com.hzy.projectmanager.function.electricmeter.service.PowerTrendsService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PowerTrendsModel implements PowerTrendsContract.Model {
    @Override
    public Call<ResponseBody> getEleSystems(Map<String, Object> params) {
        // A fresh service proxy is created on each call, and nothing is cached in this class.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(PowerTrendsService.class).getEleSystems(params);
    }

    @Override
    public Call<ResponseBody> getEleSystemsList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(PowerTrendsService.class).getEleSystemsList(params);
    }
}
