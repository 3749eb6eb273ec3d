/*
 * Builds the all-history list request. getData hands the query map to AllHistoryService through
 * the shared Retrofit instance and returns the Call unexecuted, so the presenter chooses when to
 * enqueue it.
 */
package com.hzy.projectmanager.function.photograph.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.photograph.contract.AllHistoryContract;
import com.hzy.projectmanager.function.photograph.service.AllHistoryService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AllHistoryModel implements AllHistoryContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AllHistoryService.class).getData(map);
    }
}
