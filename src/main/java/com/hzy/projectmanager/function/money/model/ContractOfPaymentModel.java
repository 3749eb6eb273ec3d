/*
 * Wraps the given parameter map in the CreditContractService getinfo request and returns the call
 * unsent, exactly as CreditContractModel does.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.ContractOfPaymentContract;
import com.hzy.projectmanager.function.money.service.CreditContractService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractOfPaymentModel implements ContractOfPaymentContract.Model {
    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        // A Retrofit Call can run only once, so a retry must clone it or call this method again.
        return RetrofitSingleton.getInstance().getRetrofit().create(CreditContractService.class).getinfo(params);
    }
}
