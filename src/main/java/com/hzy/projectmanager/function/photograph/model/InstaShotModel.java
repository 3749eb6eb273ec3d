/*
 * Groups the capture screen's three requests: upload, weather lookup and token fetch. All three go
 * through InstaShotService from the shared Retrofit instance. Each returns an unexecuted Call for
 * the presenter to enqueue.
 */
package com.hzy.projectmanager.function.photograph.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.photograph.contract.InstaShotContract;
import com.hzy.projectmanager.function.photograph.service.InstaShotService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InstaShotModel implements InstaShotContract.Model {
    @Override
    public Call<ResponseBody> instaShotUploadRequest(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotService.class).instaShotUploadRequest(map);
    }

    @Override
    public Call<ResponseBody> getWeather(String location) {
        // Unlike the other two methods, the weather lookup takes a single location string instead
        // of a parameter map.
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotService.class).getWeather(location);
    }

    @Override
    public Call<ResponseBody> getQiNiuToken(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotService.class).getToken(map);
    }
}
