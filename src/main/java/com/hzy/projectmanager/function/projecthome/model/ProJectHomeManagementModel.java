/*
 * Implements the management-list Model by sending the parameter map to
 * ProJectHomeManagementService through RetrofitSingleton.
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.projecthome.contract.ProJectHomeManagementContract;
import com.hzy.projectmanager.function.projecthome.service.ProJectHomeManagementService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 下载数据model层
 */
public class ProJectHomeManagementModel implements ProJectHomeManagementContract.Model {
    @Override
    public Call<ResponseBody> projectManagement(Map<String, Object> params) {
        // The contract's projectManagement maps onto the service's getinfo endpoint; the call runs
        // only once executed or enqueued.
        return RetrofitSingleton.getInstance().getRetrofit().create(ProJectHomeManagementService.class).getinfo(params);
    }
}
