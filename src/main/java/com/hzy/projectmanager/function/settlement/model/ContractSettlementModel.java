/*
 * Provides the contract settlement list's requests for loading, deleting, sending to approval,
 * recalling and saving a payment. Each method creates a ContractSettlementService proxy from the
 * shared Retrofit instance and forwards the params map as given. It returns the Call unexecuted,
 * and because a Retrofit Call runs once, a retry needs a fresh call from these methods.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.ContractSettlementContract;
import com.hzy.projectmanager.function.settlement.service.ContractSettlementService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractSettlementModel implements ContractSettlementContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementService.class)
                .getData(params);
    }

    @Override
    public Call<ResponseBody> delData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementService.class)
                .delData(params);
    }

    @Override
    public Call<ResponseBody> sendApproval(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementService.class)
                .sendApproval(params);
    }

    /**
     * Recall goes through its own service method rather than through sendApproval.
     */
    @Override
    public Call<ResponseBody> sendRecall(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementService.class)
                .sendRecall(params);
    }

    /**
     * savePay takes a plain Object map rather than multipart parts, so no files go with this
     * request.
     */
    @Override
    public Call<ResponseBody> savePay(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementService.class)
                .savePay(params);
    }
}
