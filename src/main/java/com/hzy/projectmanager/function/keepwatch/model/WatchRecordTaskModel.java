/*
 * Returns an unexecuted Call for a task's points. The contract's getPointData forwards to
 * WatchRecordTaskService.getData with the query map unchanged.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchRecordTaskContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchRecordTaskService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchRecordTaskModel implements WatchRecordTaskContract.Model {

    @Override
    public Call<ResponseBody> getPointData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchRecordTaskService.class).getData(map);
    }
}
