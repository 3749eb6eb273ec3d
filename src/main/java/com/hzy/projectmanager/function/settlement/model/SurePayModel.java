/*
 * Builds the single SurePay data request: it creates a SurePayService proxy from the shared
 * Retrofit instance and returns the Call unsent, with the caller's parameter map forwarded as
 * given.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.SurePayContract;
import com.hzy.projectmanager.function.settlement.service.SurePayService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class SurePayModel implements SurePayContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> parms) {
        SurePayService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SurePayService.class);
        return mApiService.getData(parms);
    }
}
