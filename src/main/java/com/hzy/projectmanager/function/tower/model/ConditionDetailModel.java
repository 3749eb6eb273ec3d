/*
 * Builds the live data request for one device by creating a service proxy from the shared Retrofit
 * instance on each call and returning the unsent Call for the caller to enqueue.
 */
package com.hzy.projectmanager.function.tower.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.tower.contract.ConditionDetailContract;
import com.hzy.projectmanager.function.tower.service.ConditionDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ConditionDetailModel implements ConditionDetailContract.Model {
    @Override
    public Call<ResponseBody> getRealTimeData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ConditionDetailService.class).getRealTimeData(map);
    }
}
