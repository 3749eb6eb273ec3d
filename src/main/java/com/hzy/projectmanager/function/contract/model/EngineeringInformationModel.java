/*
 * Fetches contract type info by passing the parameter map to getContractTypeInfoList on an
 * EngineeringInformationService proxy created from the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.EngineeringInformationContract;
import com.hzy.projectmanager.function.contract.service.EngineeringInformationService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EngineeringInformationModel implements EngineeringInformationContract.Model {

    @Override
    public Call<ResponseBody> getContractTypeInfoList(Map<String, Object> params) {
        // Returns the Call without sending it; the caller executes or enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(EngineeringInformationService.class).getContractTypeInfoList(params);
    }
}
