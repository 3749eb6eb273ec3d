/*
 * Provides two requests, one for data and one for check types, each through a
 * CheckRecordNewService built from the shared Retrofit instance; both return a call that has not
 * yet started.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.CheckRecordNewContract;
import com.hzy.projectmanager.function.safetymanager.service.CheckRecordNewService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 巡检/整改
 */
public class CheckRecordNewModel implements CheckRecordNewContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CheckRecordNewService.class).getData(params);
    }

    @Override
    public Call<ResponseBody> getCheckType(Map<String, Object> params) {
        // getCheckType is served by the service's getCheckData method, not by a method of the same
        // name.
        return RetrofitSingleton.getInstance().getRetrofit().create(CheckRecordNewService.class).getCheckData(params);
    }
}
