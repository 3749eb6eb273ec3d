package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceJoinContract;
import com.hzy.projectmanager.function.lease.service.LeaseDeviceJoinService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Network calls for a device join screen: fetching the equipment list and sending a request body,
 * both through a LeaseDeviceJoinService built from the shared Retrofit singleton and returned as
 * unexecuted Calls.
 */
public class LeaseDeviceJoinModel implements LeaseDeviceJoinContract.Model{
    @Override
    public Call<ResponseBody> getLeaseEquipmentList(Map<String, Object> query) {
        // The equipment list is served by the service's getDeviceAccountList method.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseDeviceJoinService.class).getDeviceAccountList(query);
    }

    @Override
    public Call<ResponseBody> sendLeaveRequest(RequestBody commitMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseDeviceJoinService.class).sendLeaveRequest(commitMap);
    }
}
