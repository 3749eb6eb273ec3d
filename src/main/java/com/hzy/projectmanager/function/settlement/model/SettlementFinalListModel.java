/*
 * Creates the final-settlement list requests from SettlementFinalListService through the shared
 * Retrofit instance and returns each Call unsent. getDataAdd here uses the same service method as
 * ListOfVisaModel.getDataAdd.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.SettlementFinalListContract;
import com.hzy.projectmanager.function.settlement.service.SettlementFinalListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class SettlementFinalListModel implements SettlementFinalListContract.Model {

    @Override
    public Call<ResponseBody> getDataAdd(Map<String, Object> parms) {
        SettlementFinalListService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementFinalListService.class);
        return mApiService.getDataAdd(parms);
    }

    /**
     * The map is forwarded as it is, so the caller must supply every key the flow-list endpoint
     * reads.
     */
    @Override
    public Call<ResponseBody> getContractFinalaccountFlowList(Map<String, Object> parms) {
        SettlementFinalListService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementFinalListService.class);
        return mApiService.getContractFinalaccountFlowList(parms);
    }

}
