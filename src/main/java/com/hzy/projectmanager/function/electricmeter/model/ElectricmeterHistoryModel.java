/*
 * Builds the history list request as a Retrofit call from the shared RetrofitSingleton instance.
 */
package com.hzy.projectmanager.function.electricmeter.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.electricmeter.contract.ElectricmeterHistoryContract;
import com.hzy.projectmanager.function.electricmeter.service.ElectricmeterHistoryService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ElectricmeterHistoryModel implements ElectricmeterHistoryContract.Model {
    @Override
    public Call<ResponseBody> mergeRecords(Map<String, Object> params) {
        // mergeRecords maps to the service method getEleSystems, and the call is returned
        // unexecuted, so the caller has to enqueue or execute it.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ElectricmeterHistoryService.class).getEleSystems(params);
    }
}
