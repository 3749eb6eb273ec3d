/*
 * Returns an unexecuted Retrofit call that fetches energy entry records from EnergyRecordService,
 * forwarding the caller's map as the request parameters; nothing is sent until execute or enqueue.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EnergyRecordContract;
import com.hzy.projectmanager.function.machinery.service.EnergyRecordService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 水电费录入记录
 */
public class EnergyRecordModel implements EnergyRecordContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyRecordService.class)
                .getData(map);
    }
}
