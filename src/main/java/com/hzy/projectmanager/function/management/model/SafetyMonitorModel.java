/*
 * Builds the HTTP requests for a safety-monitor screen: project map, project status, device
 * location, video roots and a real-time list. Each method gets a proxy of one service interface
 * from the shared Retrofit instance in RetrofitSingleton and passes the caller's map to the
 * matching service method unchanged. It returns the Call without starting it, so the presenter
 * chooses when to enqueue or execute it. No state is kept between calls.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.helmet.service.PersonDistributionService;
import com.hzy.projectmanager.function.management.contract.SafetyMonitorContract;
import com.hzy.projectmanager.function.tower.service.ConditionListService;
import com.hzy.projectmanager.function.video.service.VideoRootControlService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SafetyMonitorModel implements SafetyMonitorContract.Model {

    /**
     * Three of the five methods go through PersonDistributionService. Video roots and the
     * real-time list use two other services.
     */
    @Override
    public Call<ResponseBody> getProjectMap(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PersonDistributionService.class).getProjectMap(map);
    }

    @Override
    public Call<ResponseBody> getStatusByProject(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PersonDistributionService.class).getStatusByProject(map);
    }

    @Override
    public Call<ResponseBody> getDeviceLocation(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PersonDistributionService.class).getDeviceLocation(map);
    }

    @Override
    public Call<ResponseBody> getAllVideoRoot(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(VideoRootControlService.class).getAllVideoRoot(map);
    }

    @Override
    public Call<ResponseBody> getRealTimeList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ConditionListService.class).getRealTimeList(map);
    }
}
