/*
 * Implements the application-list Model by passing the parameter map to ApplyProjectListService
 * through RetrofitSingleton.
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.projecthome.contract.ApplyProjectListContract;
import com.hzy.projectmanager.function.projecthome.service.ApplyProjectListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 申请列表
 */
public class ApplyProjectListModel implements ApplyProjectListContract.Model {
    @Override
    public Call<ResponseBody> apply(Map<String, Object> params) {
        // Creates the service proxy on every request; the call stays idle until executed or
        // enqueued by the caller.
        return RetrofitSingleton.getInstance().getRetrofit().create(ApplyProjectListService.class).apply(params);
    }

}
