/*
 * Builds the plan-list request through ScheduleService on the shared Retrofit instance. The query
 * map is passed unchanged, and the call is returned unexecuted for the presenter to enqueue.
 */
package com.hzy.projectmanager.function.plan.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.plan.contract.ScheduleContract;
import com.hzy.projectmanager.function.plan.service.ScheduleService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 计划进度Model
 */
public class ScheduleModel implements ScheduleContract.Model {

    @Override
    public Call<ResponseBody> scheduleRequest(Map<String, Object> options) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ScheduleService.class).getplanList(options);
    }
}
