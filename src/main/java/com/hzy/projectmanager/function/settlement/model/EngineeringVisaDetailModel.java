/*
 * Loads one engineering visa record for the detail screen. getBidFileBuyById creates an
 * EngineeringVisaDetailService proxy from the shared Retrofit instance, forwards the params map as
 * given and returns its Call unexecuted.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaDetailContract;
import com.hzy.projectmanager.function.settlement.service.EngineeringVisaDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EngineeringVisaDetailModel implements EngineeringVisaDetailContract.Model {


    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(EngineeringVisaDetailService.class)
                .getBidFileBuyById(params);
    }
}
