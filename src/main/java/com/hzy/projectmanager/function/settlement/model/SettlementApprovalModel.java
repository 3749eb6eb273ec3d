/*
 * Wraps the settlement approval endpoints in Retrofit Calls for fetching, deleting, sending for
 * approval and recalling. Every method creates a SettlementApprovalService proxy from the shared
 * Retrofit instance and returns the Call unsent. Any order needed between these requests has to be
 * kept by the caller.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.SettlementApprovalContract;
import com.hzy.projectmanager.function.settlement.service.SettlementApprovalService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class SettlementApprovalModel implements SettlementApprovalContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> parms) {
        SettlementApprovalService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementApprovalService.class);
        return mApiService.getData(parms);
    }

    @Override
    public Call<ResponseBody> delData(Map<String, Object> parms) {
        SettlementApprovalService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementApprovalService.class);
        return mApiService.delData(parms);
    }

    /**
     * sendApproval maps to the service's approval method, so the contract name and the service
     * name differ here.
     */
    @Override
    public Call<ResponseBody> sendApproval(Map<String, Object> parms) {
        SettlementApprovalService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementApprovalService.class);
        return mApiService.approval(parms);
    }

    /**
     * sendRecall maps to the service's recall method, in the same way.
     */
    @Override
    public Call<ResponseBody> sendRecall(Map<String, Object> parms) {
        SettlementApprovalService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementApprovalService.class);
        return mApiService.recall(parms);
    }

}
