/*
 * Supplies the check-status record request. It gets a Retrofit client for CheckStatusService from
 * the shared singleton and returns a Call that is not yet sent, which the caller must enqueue or
 * execute.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.CheckStatusContract;
import com.hzy.projectmanager.function.safetymanager.service.CheckStatusService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全检查-检查记录
 */
public class CheckStatusModel implements CheckStatusContract.Model {
    @Override
    public Call<ResponseBody> getRecordData(Map<String, Object> params) {
        // A new service proxy is created on every call, and the params map is passed to
        // getRecordData as given.
        return RetrofitSingleton.getInstance().getRetrofit().create(CheckStatusService.class).getRecordData(params);
    }
}
