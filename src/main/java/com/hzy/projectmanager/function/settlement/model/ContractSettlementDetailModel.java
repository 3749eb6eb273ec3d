/*
 * Gathers the contract settlement detail screen's network requests behind one Model. Each method
 * obtains the shared Retrofit instance from RetrofitSingleton, creates a fresh
 * ContractSettlementDetailService proxy and returns the service's Call unexecuted. Nothing is sent
 * until the presenter enqueues or executes it. The params map is forwarded as given, and no keys
 * are added or checked here.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.ContractSettlementDetailContract;
import com.hzy.projectmanager.function.settlement.service.ContractSettlementDetailService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractSettlementDetailModel implements ContractSettlementDetailContract.Model {
    @Override
    public Call<ResponseBody> getContractType(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getContractType(params);
    }

    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getDetail(params);
    }

    @Override
    public Call<ResponseBody> getApprovalDetail(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getApprovalDetail(params);
    }

    @Override
    public Call<ResponseBody> saveData(Map<String, RequestBody> params, List<MultipartBody.Part> listsPart) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .saveData(params, listsPart);
    }
    @Override
    public Call<ResponseBody> sendApproval(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .sendApproval(params);
    }

    @Override
    public Call<ResponseBody> getMethodType(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getMethodType(params);
    }

    /**
     * The contract name and the service name differ here: costTypeRequest maps onto
     * getActualCostTypeList, so trace the endpoint by the latter name.
     */
    @Override
    public Call<ResponseBody> costTypeRequest(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getActualCostTypeList(params);
    }

    /**
     * FinalBalanceDetailModel and FinalBalanceDetailEditModel call this same service getData
     * method, so a change to it affects those screens too.
     */
    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getData(params);
    }

    /**
     * Paired with saveSdApprovalMoney below; the two forward to separate service methods, so a
     * change to one amount save does not reach the other.
     */
    @Override
    public Call<ResponseBody> saveSdMoney(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .saveSdMoney(params);
    }

    @Override
    public Call<ResponseBody> saveSdApprovalMoney(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .saveSdApprovalMoney(params);
    }

    @Override
    public Call<ResponseBody> getDanData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getDanData(params);
    }
}
