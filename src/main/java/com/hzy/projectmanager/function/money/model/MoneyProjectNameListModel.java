/*
 * Supplies project and supplier info for a project-name list by building the PayPlanAddService
 * getProjectAndSupInfo request and returning it without sending it.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.MoneyProjectNameListContract;
import com.hzy.projectmanager.function.money.service.PayPlanAddService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MoneyProjectNameListModel implements MoneyProjectNameListContract.Model {

    @Override
    public Call<ResponseBody> getProjectAndSupInfo(Map<String, Object> params) {
        // The request is identical to ContantsPeopleModel's, so both lists see the same server
        // data for the same parameters.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).getProjectAndSupInfo(params);
    }
}
