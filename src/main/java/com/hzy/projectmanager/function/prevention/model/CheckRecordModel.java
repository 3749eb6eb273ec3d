/*
 * Builds the paged check-or-record list request by creating a CheckRecordService proxy from the
 * shared Retrofit instance; the returned call is not started, so the caller enqueues it.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.CheckRecordContract;
import com.hzy.projectmanager.function.prevention.service.CheckRecordService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CheckRecordModel implements CheckRecordContract.Model {
    @Override
    public Call<ResponseBody> getCheckOrRecordList(Map<String, Object> parameterMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CheckRecordService.class).getCheckOrRecordList(parameterMap);
    }
}
