/*
 * Wraps two EquipmentLeaveService endpoints behind the device-online contract; each builds a fresh
 * service proxy from RetrofitSingleton and returns the Call unsent.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.DeviceOnlineContract;
import com.hzy.projectmanager.function.machinery.service.EquipmentLeaveService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceOnlineModel implements DeviceOnlineContract.Model {

    @Override
    public Call<ResponseBody> getLeaveData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentLeaveService.class)
                .getLeaveData(map);
    }

    @Override
    public Call<ResponseBody> sendLeaveRequest(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentLeaveService.class)
                .sendLeaveRequest(requestBody);
    }
}
