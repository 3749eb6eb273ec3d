/*
 * Supplies the competitor list's fetch and delete calls through a CompetitorService proxy created
 * from the shared Retrofit instance on each call.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.CompetitorContract;
import com.hzy.projectmanager.function.bid.service.CompetitorService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CompetitorModel implements CompetitorContract.Model {

    /**
     * Deletion takes an id and a role directly rather than a parameter map.
     */
    @Override
    public Call<ResponseBody> delData(String id, String role) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CompetitorService.class).delData(id, role);
    }

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CompetitorService.class).getData(map);
    }
}
