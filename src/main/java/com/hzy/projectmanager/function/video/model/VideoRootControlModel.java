/*
 * Builds Retrofit calls for the two video access requests by creating VideoRootControlService from
 * the shared RetrofitSingleton and passing the map through as given. Nothing is sent until the
 * caller enqueues or executes the returned Call.
 */
package com.hzy.projectmanager.function.video.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.video.contract.VideoRootControlContract;
import com.hzy.projectmanager.function.video.service.VideoRootControlService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * describe:视频权限model
 */

public class VideoRootControlModel implements VideoRootControlContract.Model {
    @Override
    public Call<ResponseBody> getVideoRoot(Map<String, Object> map) {
        return RetrofitSingleton
                .getInstance()
                .getRetrofit()
                .create(VideoRootControlService.class)
                .getVideoRoot(map);
    }

    /**
     * Takes the same path as getVideoRoot; only the service method differs.
     */
    @Override
    public Call<ResponseBody> getAllVideoRoot(Map<String, Object> map) {
        return RetrofitSingleton
                .getInstance()
                .getRetrofit()
                .create(VideoRootControlService.class)
                .getAllVideoRoot(map);
    }
}
