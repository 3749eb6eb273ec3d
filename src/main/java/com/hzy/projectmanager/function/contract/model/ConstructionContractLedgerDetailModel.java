/*
 * Fetches ledger detail data by handing the parameter map to getinfo of an
 * IncomeContractDetilService proxy built from the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ConstructionContractLedgerDetailContract;
import com.hzy.projectmanager.function.contract.service.IncomeContractDetilService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ConstructionContractLedgerDetailModel implements ConstructionContractLedgerDetailContract.Model {

    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        // Nothing is sent here; the caller executes or enqueues the returned Call.
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractDetilService.class).getinfo(params);
    }
}
