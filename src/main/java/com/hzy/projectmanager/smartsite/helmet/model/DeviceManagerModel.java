/*
 * Builds the Retrofit call for the device list endpoint from the shared Retrofit singleton and
 * returns it unstarted; the presenter enqueues it, then parses the raw body itself.
 */
package com.hzy.projectmanager.smartsite.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.helmet.contract.DeviceManagerContract;
import com.hzy.projectmanager.smartsite.helmet.service.DeviceManagerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceManagerModel implements DeviceManagerContract.Model {
    @Override
    public Call<ResponseBody> getDeviceList(Map<String, Object> args) {
        DeviceManagerService mService =
                RetrofitSingleton.getInstance()
                        .getRetrofit()
                        .create(DeviceManagerService.class);
        return mService.getDeviceList(args);
    }
}
