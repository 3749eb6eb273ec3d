/*
 * Provides two unexecuted Calls through WatchErrorService, built from the shared Retrofit
 * instance: one for the task list and one for a task's points.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchErrorService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchErrorModel implements WatchErrorContract.Model {

    @Override
    public Call<ResponseBody> getTaskList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchErrorService.class).getTasks(map);
    }

    @Override
    public Call<ResponseBody> getTaskPoint(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchErrorService.class).getTaskPoint(map);
    }
}
