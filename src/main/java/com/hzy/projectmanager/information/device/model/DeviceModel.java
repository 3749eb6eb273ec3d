/*
 * Makes two device requests through DeviceService on the shared Retrofit instance: banner data
 * with no arguments, and requirement data driven by a request body the caller supplies. Both
 * return the Call unexecuted, leaving enqueueing and reply parsing to the caller.
 */
package com.hzy.projectmanager.information.device.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.device.contract.DeviceContract;
import com.hzy.projectmanager.information.device.service.DeviceService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceModel implements DeviceContract.Model {

    @Override
    public Call<ResponseBody> getDeviceBanner() {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceService.class).getDeviceBanner();
    }

    @Override
    public Call<ResponseBody> getDeviceRequirement(final RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceService.class).getDeviceRequirement(requestBody);
    }
}
