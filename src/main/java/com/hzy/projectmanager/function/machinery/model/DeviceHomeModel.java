/*
 * Returns an unexecuted Retrofit call that fetches the device list from DeviceHomeService,
 * forwarding the caller's parameter map unchanged; the caller runs it with execute or enqueue.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.DeviceHomeContract;
import com.hzy.projectmanager.function.machinery.service.DeviceHomeService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceHomeModel implements DeviceHomeContract.Model {

    @Override
    public Call<ResponseBody> getDevices(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceHomeService.class)
                .getDevices(map);
    }
}
