/*
 * Supplies the enterprise rectification record list request. It creates a MineModService client
 * from the shared Retrofit singleton and returns a Call that the caller must still enqueue or
 * execute.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.MineModContract;
import com.hzy.projectmanager.function.safetymanager.service.MineModService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全管理-风险管控-企业整改
 */
public class MineModModel implements MineModContract.Model {

    @Override
    public Call<ResponseBody> getCheckRecordList(Map<String, Object> requestBody) {
        // This has the same method name as the check model, but it goes through MineModService, so
        // the two lists reach different service interfaces.
        return RetrofitSingleton.getInstance().getRetrofit().create(MineModService.class).getCheckRecordList(requestBody);
    }
}
