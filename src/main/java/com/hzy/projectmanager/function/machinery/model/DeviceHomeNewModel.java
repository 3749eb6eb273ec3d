/*
 * Has the same shape as the device home model but is bound to DeviceHomeNewService: getDevices
 * hands the parameter map to that service and returns the Call without sending it.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.DeviceHomeNewContract;
import com.hzy.projectmanager.function.machinery.service.DeviceHomeNewService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceHomeNewModel implements DeviceHomeNewContract.Model {

    @Override
    public Call<ResponseBody> getDevices(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceHomeNewService.class)
                .getDevices(map);
    }
}
