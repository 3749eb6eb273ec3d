/*
 * Supplies the enterprise check record list request. It creates a MineCheckService client from the
 * shared Retrofit singleton and returns a Call that the caller must still enqueue or execute.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.MineCheckContract;
import com.hzy.projectmanager.function.safetymanager.service.MineCheckService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全管理-风险管控-企业检查
 */
public class MineCheckModel implements MineCheckContract.Model {
    @Override
    public Call<ResponseBody> getCheckRecordList(Map<String, Object> requestBody) {
        // A service proxy is built on every call, and the map goes to getCheckRecordList as given.
        return RetrofitSingleton.getInstance().getRetrofit().create(MineCheckService.class).getCheckRecordList(requestBody);
    }
}
