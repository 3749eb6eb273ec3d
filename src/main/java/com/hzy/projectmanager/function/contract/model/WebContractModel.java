/*
 * Implements getContract by calling getinfo on an IncomeContractDetilService proxy from the shared
 * Retrofit instance, so it shares that request with the detail models and returns the unsent Call.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.WebContractContract;
import com.hzy.projectmanager.function.contract.service.IncomeContractDetilService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WebContractModel implements WebContractContract.Model {

    @Override
    public Call<ResponseBody> getContract(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractDetilService.class).getinfo(params);
    }
}
