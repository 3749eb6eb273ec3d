/*
 * Combines two services built from the shared Retrofit instance: the task list comes from
 * WatchTaskListService, the same endpoint WatchTaskListModel uses, and saveShare goes to
 * WatchTaskReceiveService.save.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskReceiveContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchTaskListService;
import com.hzy.projectmanager.function.keepwatch.service.WatchTaskReceiveService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchTaskReceiveModel implements WatchTaskReceiveContract.Model {

    @Override
    public Call<ResponseBody> getTaskList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskListService.class).getTaskList(map);
    }

    @Override
    public Call<ResponseBody> saveShare(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskReceiveService.class).save(map);
    }
}
