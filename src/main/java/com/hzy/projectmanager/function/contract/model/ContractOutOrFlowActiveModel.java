/*
 * Fetches settlement flow info: the parameter map is forwarded to getContractSettlementFlowInfo on
 * a ContractOutOrFlowActiveService proxy built from the shared Retrofit instance, and the unsent
 * Call is returned to the caller.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ContractOutOrFlowActiveContract;
import com.hzy.projectmanager.function.contract.service.ContractOutOrFlowActiveService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractOutOrFlowActiveModel implements ContractOutOrFlowActiveContract.Model {

    @Override
    public Call<ResponseBody> getContractSettlementFlowInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractOutOrFlowActiveService.class).getContractSettlementFlowInfo(params);
    }
}
