/*
 * Turns request parameters into a location-data call: a QualityLocationService proxy is created
 * from the shared Retrofit instance each time, and getLocationData forwards the map to its getData
 * without starting the call.
 */
package com.hzy.projectmanager.function.qualityinspection.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.qualityinspection.contract.QualityLocationContract;
import com.hzy.projectmanager.function.qualityinspection.service.QualityLocationService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QualityLocationModel implements QualityLocationContract.Model {
    @Override
    public Call<ResponseBody> getLocationData(Map<String, Object> requestParams) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualityLocationService.class).getData(requestParams);
    }
}
