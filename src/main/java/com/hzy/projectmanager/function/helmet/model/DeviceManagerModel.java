/*
 * Device list model that builds a DeviceManagerService proxy from the shared Retrofit instance on
 * each call. It returns that call for the caller to execute or enqueue.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.helmet.contract.DeviceManagerContract;
import com.hzy.projectmanager.function.helmet.service.DeviceManagerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceManagerModel implements DeviceManagerContract.Model {

    @Override
    public Call<ResponseBody> getDeviceList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(DeviceManagerService.class)
                .getDeviceList(params);
    }
}
