package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceCostForManualContract;
import com.hzy.projectmanager.function.lease.service.LeaseDeviceCostForManualService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Network calls for a manual device cost screen: the daily fee list, the equipment in/out detail
 * and deleting a confirmed cost each come from a LeaseDeviceCostForManualService built from the
 * shared Retrofit singleton. Each returns an unexecuted Call that the caller must run.
 */
public class LeaseDeviceCostForManualModel implements LeaseDeviceCostForManualContract.Model {
    @Override
    public Call<ResponseBody> getDailyFeeList(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseDeviceCostForManualService.class).getDailyFeeList(query);
    }

    @Override
    public Call<ResponseBody> getEquipmentInoutDetail(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseDeviceCostForManualService.class).getEquipmentInoutDetail(query);
    }

    @Override
    public Call<ResponseBody> deleteConfirmCost(Map<String, Object> commitMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseDeviceCostForManualService.class).deleteConfirmCost(commitMap);
    }
}
