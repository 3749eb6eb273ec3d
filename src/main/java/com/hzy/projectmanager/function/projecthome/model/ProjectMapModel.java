/*
 * Implements the map Model by sending the parameter map to ProjectMapService through
 * RetrofitSingleton.
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.projecthome.contract.ProjectMapContract;
import com.hzy.projectmanager.function.projecthome.service.ProjectMapService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 下载数据model层
 */
public class ProjectMapModel implements ProjectMapContract.Model {
    @Override
    public Call<ResponseBody> getList(Map<String, Object> params) {
        // Creates the service proxy on every request; the call runs only once executed or
        // enqueued.
        return RetrofitSingleton.getInstance().getRetrofit().create(ProjectMapService.class).getList(params);
    }
}
