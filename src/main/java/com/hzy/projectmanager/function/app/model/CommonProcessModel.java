/*
 * Implements the approval contract by handing each call straight to the matching method of the
 * Retrofit service interface. Every method fetches the shared Retrofit instance from
 * RetrofitSingleton, builds a CommonProcessService proxy and returns the resulting Call without
 * sending it, so the caller decides whether to enqueue or execute it.
 */
package com.hzy.projectmanager.function.app.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.app.contract.CommonProcessContract;
import com.hzy.projectmanager.function.app.service.CommonProcessService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description:
 * 审批
 */
public class CommonProcessModel implements CommonProcessContract.Model {
    @Override
    public Call<ResponseBody> getProcessInfo(Map<String, Object> params) {
        // A fresh service proxy is built on each call rather than cached; the parameter map passes
        // through unchanged and becomes query parameters or form fields as the service annotations
        // dictate.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CommonProcessService.class)
                .getProcessInfo(params);
    }

    @Override
    public Call<ResponseBody> getCanApproval(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CommonProcessService.class)
                .getCanApproval(params);
    }

    @Override
    public Call<ResponseBody> doApprovalOption(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CommonProcessService.class)
                .doApprovalOption(params);
    }

    @Override
    public Call<ResponseBody> doReadOption(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CommonProcessService.class)
                .doReadOption(params);
    }

    @Override
    public Call<ResponseBody> doReadTaskOption(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CommonProcessService.class)
                .doReadTaskOption(params);
    }

}
