/*
 * Returns the CommonService request call for a parameter map, building the service from the shared
 * Retrofit instance on each call; starting the request is left to the caller.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.CommonContract;
import com.hzy.projectmanager.function.safetymanager.service.CommonService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * model层
 */

public class CommonModel implements CommonContract.Model {

    @Override
    public Call<ResponseBody> request(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CommonService.class).request(params);
    }

}
