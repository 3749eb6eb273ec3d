/*
 * Collects the final balance edit screen's requests from four Retrofit services rather than one.
 * FinalBalanceDetailService handles loading and saving, EngineeringVisaDetailService handles
 * contract types by project, ContractSettlementDetailService handles cost types and data, and
 * FinalBalanceService handles getBidFileSongshen. Each method builds its proxy from the shared
 * RetrofitSingleton and returns the Call unexecuted, so the presenter decides when it runs and
 * whether it runs synchronously or enqueued.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceDetailEditContract;
import com.hzy.projectmanager.function.settlement.service.ContractSettlementDetailService;
import com.hzy.projectmanager.function.settlement.service.EngineeringVisaDetailService;
import com.hzy.projectmanager.function.settlement.service.FinalBalanceDetailService;
import com.hzy.projectmanager.function.settlement.service.FinalBalanceService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class FinalBalanceDetailEditModel implements FinalBalanceDetailEditContract.Model {

    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(FinalBalanceDetailService.class)
                .getBidFileBuyById(params);
    }

    @Override
    public Call<ResponseBody> getContractTypeByProjectId(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(EngineeringVisaDetailService.class)
                .getContractTypeByProjectId(params);
    }

    @Override
    public Call<ResponseBody> saveFinal(Map<String, RequestBody> params, List<MultipartBody.Part> listsPart) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(FinalBalanceDetailService.class)
                .save(params, listsPart);
    }

    @Override
    public Call<ResponseBody> costTypeRequest(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getActualCostTypeList(params);
    }

    @Override
    public Call<ResponseBody> getBidFileSongshen(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(FinalBalanceService.class)
                .getBidFileSongshen(params);
    }

    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ContractSettlementDetailService.class)
                .getData(params);
    }

}
