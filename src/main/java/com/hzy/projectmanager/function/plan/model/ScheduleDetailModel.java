/*
 * Builds the Retrofit call for a single plan's detail. It creates ScheduleDetailService from the
 * shared Retrofit instance and passes the option map through. The call is returned unexecuted, so
 * the caller decides how to run it.
 */
package com.hzy.projectmanager.function.plan.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.plan.contract.ScheduleDetailContract;
import com.hzy.projectmanager.function.plan.service.ScheduleDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * description ：计划进度详情Model
 */
public class ScheduleDetailModel implements ScheduleDetailContract.Model {

    @Override
    public Call<ResponseBody> scheduleRequest(Map<String, Object> options) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ScheduleDetailService.class).getplanDetail(options);
    }
}
