/*
 * Builds Retrofit calls for the device detail and untie endpoints; each method creates its service
 * proxy from the shared Retrofit singleton and returns the call unstarted, leaving enqueueing and
 * parsing to the presenter.
 */
package com.hzy.projectmanager.smartsite.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.helmet.contract.DeviceDetailContract;
import com.hzy.projectmanager.smartsite.helmet.service.DeviceDetailService;
import com.hzy.projectmanager.smartsite.helmet.service.DeviceUntieService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceDetailModel implements DeviceDetailContract.Model {

    @Override
    public Call<ResponseBody> getDeviceInfo(Map<String, Object> args) {
        // A new proxy is created on every call, and the args map goes out as form fields.
        DeviceDetailService mService =
                RetrofitSingleton.getInstance()
                        .getRetrofit()
                        .create(DeviceDetailService.class);
        return mService.getDeviceInfo(args);
    }

    @Override
    public Call<ResponseBody> getUntieService(Map<String, Object> args) {
        DeviceUntieService mService =
                RetrofitSingleton.getInstance()
                        .getRetrofit()
                        .create(DeviceUntieService.class);
        return mService.getUntieService(args);
    }
}
