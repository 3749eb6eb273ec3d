/*
 * Supplies the four real-time situation requests as unexecuted Retrofit calls built from the
 * shared RetrofitSingleton. System data goes through PowerTrendsService, the same service method
 * the power trends screen uses. System numbers, current values and day records go through
 * RealTimeSituationService, and every parameter map is passed through unchanged.
 */
package com.hzy.projectmanager.function.electricmeter.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.electricmeter.contract.RealTimeSituationContract;
import com.hzy.projectmanager.function.electricmeter.service.PowerTrendsService;
import com.hzy.projectmanager.function.electricmeter.service.RealTimeSituationService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RealTimeSituationModel implements RealTimeSituationContract.Model {
    @Override
    public Call<ResponseBody> getEleSystems(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(PowerTrendsService.class).getEleSystems(params);
    }

    @Override
    public Call<ResponseBody> getEleSystemsNo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(RealTimeSituationService.class).getEleSystemsNo(params);
    }

    @Override
    public Call<ResponseBody> currentRecord(Map<String, Object> params) {
        // currentRecord maps to the service method named getCurrentRecord, so the contract name
        // and the service name differ here.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(RealTimeSituationService.class).getCurrentRecord(params);
    }

    @Override
    public Call<ResponseBody> dayRecords(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(RealTimeSituationService.class).dayRecords(params);
    }

}
