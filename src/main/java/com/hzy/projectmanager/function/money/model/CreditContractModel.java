/*
 * Builds the CreditContractService getinfo request from a parameter map and returns it unexecuted,
 * so the presenter controls timing and cancellation.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.CreditContractContract;
import com.hzy.projectmanager.function.money.service.CreditContractService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CreditContractModel implements CreditContractContract.Model {


    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        // A fresh service proxy is created per call, so no state carries over between requests.
        return RetrofitSingleton.getInstance().getRetrofit().create(CreditContractService.class).getinfo(params);
    }
}
