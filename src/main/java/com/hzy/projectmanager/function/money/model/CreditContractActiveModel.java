/*
 * Sends its one request through ContractCollectionDetailsListService's fundsInfo. The proxy comes
 * from the shared Retrofit instance on every call, and the call is returned without being sent.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.CreditContractActiveContract;
import com.hzy.projectmanager.function.money.service.ContractCollectionDetailsListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CreditContractActiveModel implements CreditContractActiveContract.Model {


    @Override
    public Call<ResponseBody> fundsInfo(Map<String, Object> params) {
        // The result is a raw ResponseBody, so whoever enqueues the call must parse the body and
        // handle errors.
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractCollectionDetailsListService.class).fundsInfo(params);
    }
}
