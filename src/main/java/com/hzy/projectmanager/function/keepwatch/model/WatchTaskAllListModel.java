/*
 * Returns an unexecuted Call for the full task list. The contract's getTaskList forwards to
 * WatchTaskAllListService.getTasks with the caller's query map unchanged.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskAllListContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchTaskAllListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchTaskAllListModel implements WatchTaskAllListContract.Model {

    @Override
    public Call<ResponseBody> getTaskList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskAllListService.class).getTasks(map);
    }
}
