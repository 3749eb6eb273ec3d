/*
 * Backs a pay-plan list detail view with two requests from different services: preCreate from
 * PayPlanDetailService and the settlement list from PayPlanListAddService. Both are returned
 * unsent.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.PayPlanListDetailContract;
import com.hzy.projectmanager.function.money.service.PayPlanDetailService;
import com.hzy.projectmanager.function.money.service.PayPlanListAddService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayPlanListDetailModel implements PayPlanListDetailContract.Model {

    @Override
    public Call<ResponseBody> preCreate(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanDetailService.class).preCreate(params);
    }

    @Override
    public Call<ResponseBody> getSettlementList(Map<String, Object> params) {
        // Same settlement request PayPlanListAddModel issues, so both screens read identical data
        // for identical parameters.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListAddService.class).getSettlementList(params);
    }
}
