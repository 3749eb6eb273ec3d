/*
 * Fetches the list by forwarding the parameter map to getContractSettlementJfList of a
 * RewardPunishmentDetailActiveService proxy from the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.RewardPunishmentListContract;
import com.hzy.projectmanager.function.contract.service.RewardPunishmentDetailActiveService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RewardPunishmentListModel implements RewardPunishmentListContract.Model {

    @Override
    public Call<ResponseBody> getContractSettlementJfList(Map<String, Object> params) {
        // ContractMeasListSettDetailModel calls the same service method, so both hit one endpoint;
        // the Call is returned unsent.
        return RetrofitSingleton.getInstance().getRetrofit().create(RewardPunishmentDetailActiveService.class).getContractSettlementJfList(params);
    }
}
