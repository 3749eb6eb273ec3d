/*
 * Backs the ledger list with one method that builds a ConstructionContractLedgerService proxy from
 * the shared Retrofit instance and returns its getContractReport call for the given parameters.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ConstructionContractLedgerContract;
import com.hzy.projectmanager.function.contract.service.ConstructionContractLedgerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ConstructionContractLedgerModel implements ConstructionContractLedgerContract.Model {

    @Override
    public Call<ResponseBody> getContractReport(Map<String, Object> params) {
        // The params map is passed through as is.
        return RetrofitSingleton.getInstance().getRetrofit().create(ConstructionContractLedgerService.class).getContractReport(params);
    }
}
