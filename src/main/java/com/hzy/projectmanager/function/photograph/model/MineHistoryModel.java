/*
 * Builds the list request for the user's own history. getData forwards the query map to
 * MineHistoryService and returns an unexecuted Retrofit Call for the presenter to enqueue.
 */
package com.hzy.projectmanager.function.photograph.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.photograph.contract.MineHistoryContract;
import com.hzy.projectmanager.function.photograph.service.MineHistoryService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineHistoryModel implements MineHistoryContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MineHistoryService.class).getData(map);
    }
}
