/*
 * Builds the device list request; each call creates a service proxy from the shared Retrofit
 * instance and returns the unsent Call, leaving execution and parsing to the presenter.
 */
package com.hzy.projectmanager.function.tower.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.tower.contract.ConditionListContract;
import com.hzy.projectmanager.function.tower.service.ConditionListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ConditionListModel implements ConditionListContract.Model {
    @Override
    public Call<ResponseBody> getRealTimeList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ConditionListService.class).getRealTimeList(map);
    }
}
