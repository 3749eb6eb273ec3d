package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceCostDetaiContract;
import com.hzy.projectmanager.function.lease.service.LeaseDeviceCostDetaiService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Network calls for a device cost detail screen: the daily fee list and the equipment in/out
 * detail each come from a LeaseDeviceCostDetaiService built from the shared Retrofit singleton, as
 * unexecuted Calls for the query map.
 */
public class LeaseDeviceCostDetaiModel implements LeaseDeviceCostDetaiContract.Model {
    @Override
    public Call<ResponseBody> getDailyFeeList(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseDeviceCostDetaiService.class).getDailyFeeList(query);
    }

    @Override
    public Call<ResponseBody> getEquipmentInoutDetail(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseDeviceCostDetaiService.class).getEquipmentInoutDetail(query);
    }

}
