/*
 * Lists flows by forwarding the parameter map to getContractSettlementFlowList of a
 * ContractOutOrFlowService proxy from the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ContractOutOrFlowContract;
import com.hzy.projectmanager.function.contract.service.ContractOutOrFlowService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractOutOrFlowModel implements ContractOutOrFlowContract.Model {

    @Override
    public Call<ResponseBody> getContrantFlowList(Map<String, Object> params) {
        // The method name differs from the service method it calls;
        // ContractMeasListSettDetailModel makes the same request.
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractOutOrFlowService.class).getContractSettlementFlowList(params);
    }
}
