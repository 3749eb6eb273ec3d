/*
 * Returns the InspectProjectService request call for a parameter map, creating the service from
 * the shared Retrofit instance each time it is asked.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.InspectProjectContract;
import com.hzy.projectmanager.function.safetymanager.service.InspectProjectService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 巡检路径公共model层
 */

public class InspectProjectModel implements InspectProjectContract.Model {

    @Override
    public Call<ResponseBody> request(Map<String, Object> params) {
        // The request runs only once the caller enqueues or executes the returned call.
        return RetrofitSingleton.getInstance().getRetrofit().create(InspectProjectService.class).request(params);
    }

}
