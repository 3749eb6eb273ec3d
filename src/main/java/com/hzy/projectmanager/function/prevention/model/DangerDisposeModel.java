/*
 * Builds the danger-dispose request from the caller's query map by creating a DangerDisposeService
 * proxy on the shared Retrofit instance and returning the unstarted call.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.DangerDisposeContract;
import com.hzy.projectmanager.function.prevention.service.DangerDisposeService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DangerDisposeModel implements DangerDisposeContract.Model {
    @Override
    public Call<ResponseBody> getDangerDispose(Map<String, Object> parameterMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DangerDisposeService.class).getDangerDispose(parameterMap);
    }

}
