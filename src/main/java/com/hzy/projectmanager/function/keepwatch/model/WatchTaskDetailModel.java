/*
 * Groups four task-detail requests on WatchTaskDetailService, built from the shared Retrofit
 * instance: points, check, save and detail. Each returns an unexecuted Call, and the caller
 * chooses when and in what order to run them.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskDetailContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchTaskDetailService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class WatchTaskDetailModel implements WatchTaskDetailContract.Model {

    @Override
    public Call<ResponseBody> getPointData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskDetailService.class).getData(map);
    }

    @Override
    public Call<ResponseBody> doCheck(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskDetailService.class).doCheck(map);
    }

    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> map, List<MultipartBody.Part> parts) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskDetailService.class).saveWatch(map, parts);
    }

    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchTaskDetailService.class).getDetail(map);
    }
}
