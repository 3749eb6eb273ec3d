/*
 * Supplies the two requests of the final-balance money detail screen as unsent Retrofit Calls
 * built from the shared RetrofitSingleton instance; sending them is left to the caller.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceMoneyDetailContract;
import com.hzy.projectmanager.function.settlement.service.FinalBalanceDetailService;
import com.hzy.projectmanager.function.settlement.service.FinalBalanceMoneyDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class FinalBalanceMoneyDetailModel implements FinalBalanceMoneyDetailContract.Model {

    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> parms) {
        FinalBalanceMoneyDetailService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(FinalBalanceMoneyDetailService.class);
        return mApiService.getBidFileBuyById(parms);
    }

    /**
     * The edit request goes through FinalBalanceDetailService, not FinalBalanceMoneyDetailService
     * like the lookup above, so changes to the edit endpoint belong in that interface.
     */
    @Override
    public Call<ResponseBody> edit(Map<String, Object> parms) {
        FinalBalanceDetailService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(FinalBalanceDetailService.class);
        return mApiService.edit(parms);
    }
}
