/*
 * Implements the log list Model over ConstructionLogService: listing, delete, cancelAct and
 * approval each build a fresh proxy from RetrofitSingleton and return its Call without starting
 * it.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogContract;
import com.hzy.projectmanager.function.construction.service.ConstructionLogService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Keeps no state; request maps pass through unchanged and the raw ResponseBody is left for the
 * caller to parse.
 */
public class ConstructionLogModel implements ConstructionLogContract.Model {

    @Override
    public Call<ResponseBody> getConstructionLogList(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogService.class)
                .getConstructionLogList(requestBody);
    }

    @Override
    public Call<ResponseBody> delete(Map<String, Object> requestBody) {
        // delete, cancelAct and approval differ from the list query only in the service method,
        // and none checks the map before sending.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogService.class)
                .delete(requestBody);
    }

    @Override
    public Call<ResponseBody> cancelAct(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogService.class)
                .cancelAct(requestBody);
    }

    @Override
    public Call<ResponseBody> approval(Map<String, Object> requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionLogService.class)
                .approval(requestBody);
    }
}
