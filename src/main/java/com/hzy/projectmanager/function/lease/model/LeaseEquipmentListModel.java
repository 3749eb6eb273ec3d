/*
 * Gives the lease equipment list a call for fetching devices, borrowing DeviceHomeNewService from
 * the machinery module instead of a lease service.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentListContract;
import com.hzy.projectmanager.function.machinery.service.DeviceHomeNewService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeaseEquipmentListModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseEquipmentListModel implements LeaseEquipmentListContract.Model {
    @Override
    public Call<ResponseBody> getDevices(Map<String, Object> map) {
        // The caller's map becomes the request parameters unchanged, and the Call is returned
        // unsent.
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(DeviceHomeNewService.class)
                .getDevices(map);
    }
}
