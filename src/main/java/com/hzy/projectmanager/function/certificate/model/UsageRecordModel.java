/*
 * Wraps UsageRecordService for the usage list and sureBack. getUsage forwards a query map to
 * getUsageList, while sureBack passes a ready-built RequestBody through unchanged. Both hand back
 * unsent Retrofit Calls for the caller to enqueue.
 */
package com.hzy.projectmanager.function.certificate.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.certificate.contract.UsageRecordContract;
import com.hzy.projectmanager.function.certificate.service.UsageRecordService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class UsageRecordModel implements UsageRecordContract.Model {
    @Override
    public Call<ResponseBody> getUsage(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsageRecordService.class).getUsageList(map);
    }

    @Override
    public Call<ResponseBody> sureBack(RequestBody params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsageRecordService.class).sureBack(params);
    }
}
