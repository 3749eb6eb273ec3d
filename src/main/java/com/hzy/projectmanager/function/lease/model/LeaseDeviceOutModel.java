/*
 * Fetches the equipment list for a device out screen through
 * LeaseDeviceJoinService.getDeviceAccountList, the same call LeaseDeviceJoinModel makes, returned
 * unexecuted.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceOutContract;
import com.hzy.projectmanager.function.lease.service.LeaseDeviceJoinService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LeaseDeviceOutModel implements LeaseDeviceOutContract.Model{
    @Override
    public Call<ResponseBody> getLeaseEquipmentList(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseDeviceJoinService.class).getDeviceAccountList(query);
    }
}
