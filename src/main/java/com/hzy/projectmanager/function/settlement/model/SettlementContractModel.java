/*
 * Builds the one settlement-contract data request: on each call it creates a
 * SettlementContractService proxy from the shared Retrofit instance and returns the Call unsent,
 * leaving execution, threading and response parsing to the caller.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.SettlementContractContract;
import com.hzy.projectmanager.function.settlement.service.SettlementContractService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class SettlementContractModel implements SettlementContractContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> parms) {
        SettlementContractService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementContractService.class);
        return mApiService.getData(parms);
    }

}
