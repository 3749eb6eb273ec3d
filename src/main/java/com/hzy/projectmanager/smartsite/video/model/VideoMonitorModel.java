/*
 * Builds Retrofit calls through the shared RetrofitSingleton client, creating a
 * VideoRootControlService proxy on every call and passing the parameter map through unchanged.
 * Nothing goes over the network until the returned Call is executed or enqueued, and the caller
 * owns that step along with the response handling.
 */
package com.hzy.projectmanager.smartsite.video.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.video.contract.VideoMonitorContract;
import com.hzy.projectmanager.smartsite.video.service.VideoRootControlService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @description: 视频监控根节点
 */
public class VideoMonitorModel implements VideoMonitorContract.Model {

    @Override
    public Call<ResponseBody> getAllVideoRoot(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(VideoRootControlService.class).getAllVideoRoot(params);
    }

    @Override
    public Call<ResponseBody> getVideoRoot(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(VideoRootControlService.class).getVideoRoot(params);
    }
}
