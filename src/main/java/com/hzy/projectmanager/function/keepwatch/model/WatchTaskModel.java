/*
 * Exposes three unexecuted Calls on WatchTaskService, built from the shared Retrofit instance:
 * task points, task info and task list. Each query map is passed through unchanged.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchTaskService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchTaskModel implements WatchTaskContract.Model {

    @Override
    public Call<ResponseBody> getPointData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskService.class).getData(map);
    }

    @Override
    public Call<ResponseBody> getTaskInfo(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskService.class).getTaskInfo(map);
    }

    @Override
    public Call<ResponseBody> getTaskList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskService.class).getTaskList(map);
    }
}
