/*
 * Offers the same two VideoRootControlService requests as VideoMonitorModel, the single root and
 * all roots, each built from the RetrofitSingleton client with a new service proxy per call. The
 * parameter map is forwarded as given, and the returned Call stays inert until the caller executes
 * or enqueues it.
 */
package com.hzy.projectmanager.smartsite.video.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.video.contract.VideoRootControlContract;
import com.hzy.projectmanager.smartsite.video.service.VideoRootControlService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @description: 视频监控节点
 */
public class VideoRootControlModel implements VideoRootControlContract.Model {

    @Override
    public Call<ResponseBody> getVideoRoot(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(VideoRootControlService.class).getVideoRoot(params);
    }

    @Override
    public Call<ResponseBody> getAllVideoRoot(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(VideoRootControlService.class).getAllVideoRoot(params);

    }
}
