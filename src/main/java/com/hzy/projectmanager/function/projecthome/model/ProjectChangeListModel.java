/*
 * Implements the change-list Model by passing the parameter map to ProjectChangeListService
 * through RetrofitSingleton.
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.projecthome.contract.ProjectChangeListContract;
import com.hzy.projectmanager.function.projecthome.service.ProjectChangeListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 下载数据model层
 */
public class ProjectChangeListModel implements ProjectChangeListContract.Model {
    @Override
    public Call<ResponseBody> getChangeRecordList(Map<String, Object> params) {
        // Creates the service proxy on every request; the returned call stays idle until executed
        // or enqueued.
        return RetrofitSingleton.getInstance().getRetrofit().create(ProjectChangeListService.class).getChangeRecordList(params);
    }
}
