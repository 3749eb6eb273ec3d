/*
 * Loads income contract detail through getinfo of an IncomeContractDetilService proxy from the
 * shared Retrofit instance, the same request that four other models in this package make.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.IncomeContractDetilContract;
import com.hzy.projectmanager.function.contract.service.IncomeContractDetilService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IncomeContractDetilModel implements IncomeContractDetilContract.Model {

    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractDetilService.class).getinfo(params);
    }
}
