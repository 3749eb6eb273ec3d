/*
 * Fetches cost modification records: creates a CostModifyRecordService from the shared Retrofit
 * singleton and returns the unexecuted Call for the caller's map.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.CostModifyRecordContract;
import com.hzy.projectmanager.function.lease.service.CostModifyRecordService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CostModifyRecordModel implements CostModifyRecordContract.Model {
    @Override
    public Call<ResponseBody> getRecord(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CostModifyRecordService.class).getRecord(map);
    }
}
