/*
 * Creates a WatchMineService from the shared Retrofit instance and returns the unexecuted list
 * Call for the query map, leaving execution to the caller.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchMineContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchMineService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchMineModel implements WatchMineContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchMineService.class).getData(map);
    }
}
