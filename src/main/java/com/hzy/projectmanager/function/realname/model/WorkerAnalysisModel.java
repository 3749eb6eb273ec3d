/*
 * Creates WorkerAnalysisService from the shared Retrofit instance. getRequestData forwards to its
 * getData method with the param map unchanged and returns the Call unexecuted.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.WorkerAnalysisContract;
import com.hzy.projectmanager.function.realname.service.WorkerAnalysisService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * desc   : 工人分析 Model
 */
public class WorkerAnalysisModel implements WorkerAnalysisContract.Model {
    @Override
    public Call<ResponseBody> getRequestData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(WorkerAnalysisService.class)
                .getData(params);
    }
}
