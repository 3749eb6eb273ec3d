/*
 * Forwards a parameter map to getLaborAnalysisData on LabourListService through the shared
 * Retrofit instance and hands back the unsent Call.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.LabourListContract;
import com.hzy.projectmanager.function.management.service.LabourListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LabourListModel implements LabourListContract.Model {
    @Override
    public Call<ResponseBody> getLaborAnalysisData(Map<String, Object> db) {
        // The caller runs the Call, and nothing is sent here.
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourListService.class).getLaborAnalysisData(db);
    }
}
