/*
 * Creates a WatchTaskListService from the shared Retrofit instance and returns the unexecuted
 * task-list Call for the given query map.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskListContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchTaskListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchTaskListModel implements WatchTaskListContract.Model {

    @Override
    public Call<ResponseBody> getTaskList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskListService.class).getTaskList(map);
    }
}
