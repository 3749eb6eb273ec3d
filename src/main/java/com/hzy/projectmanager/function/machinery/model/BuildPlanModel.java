/*
 * Returns an unexecuted Retrofit call that fetches plan data from BuildPlanService, passing the
 * caller's map straight through as the request parameters; nothing is sent until the caller
 * executes or enqueues it.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.BuildPlanContract;
import com.hzy.projectmanager.function.machinery.service.BuildPlanService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BuildPlanModel implements BuildPlanContract.Model {

    @Override
    public Call<ResponseBody> getPlan(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BuildPlanService.class)
                .getPlan(map);
    }
}
