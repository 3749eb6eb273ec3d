/*
 * Implements the tower statistics model by turning each request into the matching
 * TowerStatisticService call, created from the shared Retrofit instance, for trend, over-limit and
 * playback data.
 */
package com.hzy.projectmanager.smartsite.tower.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.tower.contract.TowerStatisticContract;
import com.hzy.projectmanager.smartsite.tower.service.TowerStatisticService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TowerStatisticModel implements TowerStatisticContract.Model {

    @Override
    public Call<ResponseBody> getStaData(Map<String, Object> map) {
        // A new service proxy is created on each call. The returned Call has not been executed, so
        // the caller chooses whether it runs synchronously or asynchronously.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(TowerStatisticService.class).getStaData(map);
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
