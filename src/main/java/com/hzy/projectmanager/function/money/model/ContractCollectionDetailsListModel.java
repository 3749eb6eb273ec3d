/*
 * Turns a parameter map into a pending CreditContractService getinfo request through the shared
 * Retrofit instance. Nothing goes over the network until the caller enqueues or executes the
 * returned call.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.ContractCollectionDetailsListContract;
import com.hzy.projectmanager.function.money.service.CreditContractService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractCollectionDetailsListModel implements ContractCollectionDetailsListContract.Model {

    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        // ContractOfPaymentModel and CreditContractModel build this same endpoint, so a change to
        // the service method affects all three screens.
        return RetrofitSingleton.getInstance().getRetrofit().create(CreditContractService.class).getinfo(params);
    }
}
