/*
 * Groups three EnergyCompareService requests that take parameter maps: a confirm action, the body
 * data and the header data. Each method returns the Call unsent, so the caller controls whether
 * the header and body are fetched in parallel or in sequence.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EnergyCompareContract;
import com.hzy.projectmanager.function.machinery.service.EnergyCompareService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 水电节点费对比
 */

public class EnergyCompareModel implements EnergyCompareContract.Model {

    @Override
    public Call<ResponseBody> doYesOption(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyCompareService.class).doYesOption(map);
    }

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyCompareService.class).getData(map);
    }

    @Override
    public Call<ResponseBody> getHeadData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyCompareService.class).getHeadData(map);
    }
}
