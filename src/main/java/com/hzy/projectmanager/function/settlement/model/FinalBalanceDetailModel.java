/*
 * Backs the final balance detail screen. The record load and edit go through
 * FinalBalanceDetailService, while getData reuses ContractSettlementDetailService's method. Every
 * method builds its proxy from the shared RetrofitSingleton and returns the Call unexecuted for
 * the presenter to enqueue or execute.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceDetailContract;
import com.hzy.projectmanager.function.settlement.service.ContractSettlementDetailService;
import com.hzy.projectmanager.function.settlement.service.FinalBalanceDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FinalBalanceDetailModel implements FinalBalanceDetailContract.Model {


    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(FinalBalanceDetailService.class)
                .getBidFileBuyById(params);
    }

    @Override
    public Call<ResponseBody> edit(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(FinalBalanceDetailService.class)
                .edit(params);
    }

    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getData(params);
    }
}
