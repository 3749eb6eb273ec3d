/*
 * Gathers three calls for one settlement detail screen; each builds a service proxy from the
 * shared Retrofit instance and passes the caller's parameter map through. The three methods use
 * three different service interfaces and share no state.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ContractMeasListSettDetailContract;
import com.hzy.projectmanager.function.contract.service.ContractMeasListSettDetailService;
import com.hzy.projectmanager.function.contract.service.ContractOutOrFlowService;
import com.hzy.projectmanager.function.contract.service.RewardPunishmentDetailActiveService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractMeasListSettDetailModel implements ContractMeasListSettDetailContract.Model {

    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractMeasListSettDetailService.class).getinfo(params);
    }

    @Override
    public Call<ResponseBody> getContractSettlementJfList(Map<String, Object> params) {
        // Same service method as RewardPunishmentListModel uses, so both request the same
        // endpoint.
        return RetrofitSingleton.getInstance().getRetrofit().create(RewardPunishmentDetailActiveService.class).getContractSettlementJfList(params);
    }

    @Override
    public Call<ResponseBody> getContrantFlowList(Map<String, Object> params) {
        // Maps to getContractSettlementFlowList, the call ContractOutOrFlowModel also makes.
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractOutOrFlowService.class).getContractSettlementFlowList(params);
    }
}
