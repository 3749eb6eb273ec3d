/*
 * Creates a WatchErrorListService from the shared Retrofit instance and returns the unexecuted
 * list Call for the given query map. The caller enqueues the Call and parses the ResponseBody.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorListContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchErrorListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchErrorListModel implements WatchErrorListContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchErrorListService.class).getData(map);
    }
}
