/*
 * Supplies the mission list request for safety patrols. It creates a SafetyAddListService client
 * from the shared Retrofit singleton and returns a Call that the caller must enqueue or execute
 * itself.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.SafetyAddListContract;
import com.hzy.projectmanager.function.safetymanager.service.SafetyAddListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全管理-安全巡查
 */
public class SafetyAddListModel implements SafetyAddListContract.Model {
    @Override
    public Call<ResponseBody> getMissionList(Map<String, Object> request_url) {
        // The map named request_url holds request parameters and is passed to getMissionList as
        // given, and a proxy is created per call.
        return RetrofitSingleton.getInstance().getRetrofit().create(SafetyAddListService.class).getMissionList(request_url);

    }
}
