/*
 * Builds a WatchAllService from the shared Retrofit instance on each call and returns an
 * unexecuted Call for the query map, leaving execution and parsing to the caller.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchAllContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchAllService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 全部
 */
public class WatchAllModel implements WatchAllContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchAllService.class).getData(map);
    }
}
