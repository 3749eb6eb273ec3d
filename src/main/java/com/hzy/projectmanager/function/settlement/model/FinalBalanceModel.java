/*
 * Builds Retrofit calls for the final-balance screens. Each method takes the shared Retrofit
 * instance from RetrofitSingleton, creates a FinalBalanceService proxy and returns the Call built
 * from the caller's parameter map without sending it. No state is kept between calls, so the
 * presenter decides when to enqueue or execute each Call, and each Call can be run only once.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceContract;
import com.hzy.projectmanager.function.settlement.service.FinalBalanceService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class FinalBalanceModel implements FinalBalanceContract.Model {

    /**
     * Returns the project-list request; the map goes to the service as given, so every key,
     * including any paging value, must come from the caller.
     */
    @Override
    public Call<ResponseBody> getBidProjectList(Map<String, Object> parms) {
        FinalBalanceService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(FinalBalanceService.class);
        return mApiService.getBidProjectList(parms);
    }

    @Override
    public Call<ResponseBody> getBidFileSongshen(Map<String, Object> parms) {
        FinalBalanceService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(FinalBalanceService.class);
        return mApiService.getBidFileSongshen(parms);
    }

    @Override
    public Call<ResponseBody> bidselfauditcancelact(Map<String, Object> parms) {
        FinalBalanceService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(FinalBalanceService.class);
        return mApiService.bidselfauditcancelact(parms);
    }

    @Override
    public Call<ResponseBody> bidselfauditdel(Map<String, Object> parms) {
        FinalBalanceService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(FinalBalanceService.class);
        return mApiService.bidselfauditdel(parms);
    }

    @Override
    public Call<ResponseBody> savePay(Map<String, Object> parms) {
        FinalBalanceService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(FinalBalanceService.class);
        return mApiService.savePay(parms);
    }
}
