/*
 * Model for the progress report tree. The service's getplanList endpoint serves scheduleRequest
 * through a proxy built from the shared Retrofit instance, and the call comes back unexecuted with
 * a raw response body.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ProgressReportTreeListContract;
import com.hzy.projectmanager.function.construction.service.ProgressReportTreeListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProgressReportTreeListModel implements ProgressReportTreeListContract.Model {
    @Override
    public Call<ResponseBody> scheduleRequest(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ProgressReportTreeListService.class)
                .getplanList(params);
    }
}
