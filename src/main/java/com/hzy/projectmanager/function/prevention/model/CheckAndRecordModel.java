/*
 * Builds the check-type list request by creating a CheckAndRecordService proxy from the shared
 * Retrofit instance and returning its call unstarted; the caller supplies the query map and
 * enqueues the call.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.CheckAndRecordContract;
import com.hzy.projectmanager.function.prevention.service.CheckAndRecordService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CheckAndRecordModel implements CheckAndRecordContract.Model {
    @Override
    public Call<ResponseBody> getCheckTypeList(Map<String, Object> parameterMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CheckAndRecordService.class).getCheckTypeList(parameterMap);
    }
}
