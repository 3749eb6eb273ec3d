/*
 * Provides four read requests, each creating its own service from the shared Retrofit instance and
 * passing the param map through unchanged. Nothing is cached between calls, so every method builds
 * a new service proxy. Each method returns an unexecuted Call.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.LaborContract;
import com.hzy.projectmanager.function.realname.service.InOutRecordService;
import com.hzy.projectmanager.function.realname.service.PresentService;
import com.hzy.projectmanager.function.realname.service.TeamEntranceService;
import com.hzy.projectmanager.function.realname.service.WorkTypeService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LaborModel implements LaborContract.Model {

    /**
     * Pie chart data comes from WorkTypeService, while the bar chart below uses PresentService.
     */
    @Override
    public Call<ResponseBody> getPresentPieChartData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(WorkTypeService.class)
                .request(params);
    }

    @Override
    public Call<ResponseBody> getPresentBarChartData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(PresentService.class)
                .request(params);
    }

    /**
     * Team entrance data uses TeamEntranceService.
     */
    @Override
    public Call<ResponseBody> getTeamEntranceData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(TeamEntranceService.class)
                .request(params);
    }

    /**
     * Record data uses InOutRecordService.
     */
    @Override
    public Call<ResponseBody> getRecordData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(InOutRecordService.class)
                .request(params);
    }
}
