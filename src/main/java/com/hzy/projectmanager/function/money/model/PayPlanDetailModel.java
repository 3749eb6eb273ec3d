/*
 * Backs a pay-plan detail view with two PayPlanDetailService requests, preCreate and a contract
 * list. Each is built from the shared Retrofit instance and returned unsent.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.PayPlanDetailContract;
import com.hzy.projectmanager.function.money.service.PayPlanDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayPlanDetailModel implements PayPlanDetailContract.Model {

    @Override
    public Call<ResponseBody> preCreate(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanDetailService.class).preCreate(params);
    }

    @Override
    public Call<ResponseBody> getContractListForInfo(Map<String, Object> params) {
        // This is PayPlanDetailService's contract list, a different service method from the one
        // PayPlanAddModel calls under this name.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanDetailService.class).getContractListForInfo(params);
    }
}
