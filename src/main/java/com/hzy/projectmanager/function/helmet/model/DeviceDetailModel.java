/*
 * Builds Retrofit service proxies from the shared RetrofitSingleton instance and returns their
 * calls unexecuted, so the presenter decides when and how to run them.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.helmet.contract.DeviceDetailContract;
import com.hzy.projectmanager.function.helmet.service.DeviceDetailService;
import com.hzy.projectmanager.function.helmet.service.DeviceUntieService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceDetailModel implements DeviceDetailContract.Model {

    @Override
    public Call<ResponseBody> getDeviceInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(DeviceDetailService.class)
                .getDeviceInfo(params);
    }

    /**
     * Uses a separate service interface, DeviceUntieService, for the untie request, created from
     * the same Retrofit instance.
     */
    @Override
    public Call<ResponseBody> getUntieService(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(DeviceUntieService.class)
                .getUntieService(params);
    }
}
