/*
 * Requests the settlement list by building a ContractMeasListSettlService proxy from the shared
 * Retrofit instance and returning its getSettlementList call, which the caller must then execute
 * or enqueue.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ContractMeasListSettlContract;
import com.hzy.projectmanager.function.contract.service.ContractMeasListSettlService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractMeasListSettlModel implements ContractMeasListSettlContract.Model {

    @Override
    public Call<ResponseBody> getSettlementList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractMeasListSettlService.class).getSettlementList(params);
    }
}
