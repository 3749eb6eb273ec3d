/*
 * Implements the project-detail Model by passing parameter maps to
 * ProJectHomeManagementDetailService through RetrofitSingleton.
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.projecthome.contract.ProJectHomeManagementDetailContract;
import com.hzy.projectmanager.function.projecthome.service.ProJectHomeManagementDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 下载数据model层
 */
public class ProJectHomeManagementDetailModel implements ProJectHomeManagementDetailContract.Model {
    @Override
    public Call<ResponseBody> getProjectInfo(Map<String, Object> params) {
        // Creates the service proxy on every request; the returned call runs only once the caller
        // executes or enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(ProJectHomeManagementDetailService.class).getProjectInfo(params);
    }
}
