/*
 * Groups three ReconciliationService requests keyed by parameter maps: a confirm action, body data
 * and header data, the same method set as the energy comparison model. Each builds the proxy from
 * RetrofitSingleton and returns the Call for the caller to run.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.ReconciliationContract;
import com.hzy.projectmanager.function.machinery.service.ReconciliationService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 设备水电获取Model
 */

public class ReconciliationModel implements ReconciliationContract.Model {

    @Override
    public Call<ResponseBody> doYesOption(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReconciliationService.class).doYesOption(map);
    }

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReconciliationService.class).getData(map);
    }

    @Override
    public Call<ResponseBody> getHeadData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReconciliationService.class).getHeadData(map);
    }
}
