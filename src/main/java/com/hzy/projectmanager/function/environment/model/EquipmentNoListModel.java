/*
 * Builds the device-list request. Each call creates an EnvironmentService proxy from the shared
 * Retrofit instance and returns a Call that has not started, carrying the given map. The caller
 * enqueues it to run the request.
 */
package com.hzy.projectmanager.function.environment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.environment.contract.EquipmentNoListContract;
import com.hzy.projectmanager.function.environment.service.EnvironmentService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 获取设备编号列表的实时数据 Model层
 */
public class EquipmentNoListModel implements EquipmentNoListContract.Model {

    @Override
    public Call<ResponseBody> getDeviceList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnvironmentService.class).getDeviceList(map);
    }
}
