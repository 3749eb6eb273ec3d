/*
 * Model for the progress report list. It creates a ProgressReportService proxy from the shared
 * Retrofit singleton and returns the list call with the given parameters, unexecuted, so the
 * caller runs it and parses the raw body.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ProgressReportContract;
import com.hzy.projectmanager.function.construction.service.ProgressReportService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProgressReportModel implements ProgressReportContract.Model {

    @Override
    public Call<ResponseBody> getProgressReportList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ProgressReportService.class)
                .getProgressReportList(params);
    }
}
