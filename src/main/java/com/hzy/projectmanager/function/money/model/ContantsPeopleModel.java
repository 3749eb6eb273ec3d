/*
 * Hands its presenter a ready-to-run request for project and supplier info: each call builds a
 * PayPlanAddService proxy from the shared Retrofit instance and returns the call without sending
 * it.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.ContantsPeopleContract;
import com.hzy.projectmanager.function.money.service.PayPlanAddService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContantsPeopleModel implements ContantsPeopleContract.Model {


    @Override
    public Call<ResponseBody> getProjectAndSupInfo(Map<String, Object> params) {
        // The same PayPlanAddService getProjectAndSupInfo request is built by
        // MoneyProjectNameListModel, PayPlanAddModel and PayPlanListAddModel.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).getProjectAndSupInfo(params);
    }
}
