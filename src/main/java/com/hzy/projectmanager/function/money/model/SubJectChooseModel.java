/*
 * Requests the CBS list by passing the parameter map to SubJectChooseService's getCbsList and
 * returning the pending call.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.SubJectChooseContract;
import com.hzy.projectmanager.function.money.service.SubJectChooseService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubJectChooseModel implements SubJectChooseContract.Model {

    @Override
    public Call<ResponseBody> getCbsList(Map<String, Object> params) {
        // PayPlanAddModel builds this same request for its form.
        return RetrofitSingleton.getInstance().getRetrofit().create(SubJectChooseService.class).getCbsList(params);
    }
}
