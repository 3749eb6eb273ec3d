/*
 * Builds the three statistics requests. Each method creates a service proxy from the shared
 * Retrofit instance and returns the unsent Call, passing the caller's map through unchanged;
 * nothing is executed here, so the caller chooses enqueue or execute and parses the body.
 */
package com.hzy.projectmanager.function.tower.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.tower.contract.TowerStatisticContract;
import com.hzy.projectmanager.function.tower.service.TowerStatisticService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TowerStatisticModel implements TowerStatisticContract.Model {

    @Override
    public Call<ResponseBody> getStaData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(TowerStatisticService.class).getStaData(map);
    }

    @Override
    public Call<ResponseBody> getSosData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(TowerStatisticService.class).getSosData(map);

    }

    @Override
    public Call<ResponseBody> getRecycleData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(TowerStatisticService.class).getRecycleData(map);
    }
}
