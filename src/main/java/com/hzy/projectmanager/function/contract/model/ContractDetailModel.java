/*
 * Serves the contract detail screen by forwarding the parameter map to getinfo of an
 * IncomeContractDetilService proxy created from the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ContractDetailContract;
import com.hzy.projectmanager.function.contract.service.IncomeContractDetilService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractDetailModel implements ContractDetailContract.Model {

    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        // Returns the Call unsent; the caller executes it.
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractDetilService.class).getinfo(params);
    }
}
