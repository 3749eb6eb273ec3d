/*
 * Supplies the quality-inspection list call: request hands its query map to
 * QualityInspectionService through the shared Retrofit instance and returns the Call unexecuted,
 * leaving enqueueing to the presenter.
 */
package com.hzy.projectmanager.function.qualityinspection.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.qualityinspection.contract.QualityInspectionContract;
import com.hzy.projectmanager.function.qualityinspection.service.QualityInspectionService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QualityInspectionModel implements QualityInspectionContract.Model {
    @Override
    public Call<ResponseBody> request(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualityInspectionService.class).request(map);
    }
}
