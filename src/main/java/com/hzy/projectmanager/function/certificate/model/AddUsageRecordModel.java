/*
 * Builds Retrofit Calls on AddUsageRecordService to add, read and edit usage entries and to load
 * base data, fetching the shared Retrofit from RetrofitSingleton on each call. Every method
 * returns an unsent Call that the presenter enqueues.
 */
package com.hzy.projectmanager.function.certificate.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.certificate.contract.AddUsageRecordContract;
import com.hzy.projectmanager.function.certificate.service.AddUsageRecordService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddUsageRecordModel implements AddUsageRecordContract.Model {
    @Override
    public Call<ResponseBody> addUsage(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddUsageRecordService.class).addUsage(map);
    }

    @Override
    public Call<ResponseBody> getUsage(String useId, String uuid) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddUsageRecordService.class).getUsage(useId, uuid);
    }

    /**
     * The contract's updateRecord maps onto the service's updateUsage method.
     */
    @Override
    public Call<ResponseBody> updateRecord(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddUsageRecordService.class).updateUsage(map);
    }

    @Override
    public Call<ResponseBody> getBaseData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddUsageRecordService.class).getBaseData(map);
    }
}
