/*
 * Returns an unexecuted Retrofit call that fetches leave data through EquipmentLeaveService, the
 * same service and endpoint the online device model uses, with the caller's map forwarded as is.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.DeviceOfflineContract;
import com.hzy.projectmanager.function.machinery.service.EquipmentLeaveService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceOfflineModel implements DeviceOfflineContract.Model {

    @Override
    public Call<ResponseBody> getLeaveData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentLeaveService.class)
                .getLeaveData(map);
    }
}
