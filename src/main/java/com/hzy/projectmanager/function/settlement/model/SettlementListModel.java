/*
 * Supplies the settlement list screen with two Retrofit Calls, one for the add data and one for
 * the list. Each is built from a SettlementListService proxy created from the shared Retrofit
 * instance and returned unsent, for the caller to enqueue once.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.SettlementListContract;
import com.hzy.projectmanager.function.settlement.service.SettlementListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class SettlementListModel implements SettlementListContract.Model {

    @Override
    public Call<ResponseBody> getDataAdd(Map<String, Object> parms) {
        SettlementListService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementListService.class);
        return mApiService.getDataAdd(parms);
    }

    @Override
    public Call<ResponseBody> getData(Map<String, Object> parms) {
        SettlementListService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementListService.class);
        return mApiService.getData(parms);
    }
}
