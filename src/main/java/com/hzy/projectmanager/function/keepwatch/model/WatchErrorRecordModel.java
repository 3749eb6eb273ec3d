/*
 * Returns an unexecuted Call for the record list. It uses WatchErrorListService.getData, the same
 * endpoint WatchErrorListModel calls, and both pass the caller's query map through unchanged.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorRecordContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchErrorListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 异常处理
 */
public class WatchErrorRecordModel implements WatchErrorRecordContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchErrorListService.class).getData(map);
    }
}
