/*
 * Implements the plan list Model with one request: scheduleRequest forwards its map to
 * ConstructionPlanListService and returns the unstarted Call.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ConstructionPlanListContract;
import com.hzy.projectmanager.function.construction.service.ConstructionPlanListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ConstructionPlanListModel implements ConstructionPlanListContract.Model {

    @Override
    public Call<ResponseBody> scheduleRequest(Map<String, Object> requestBody) {
        // The contract name scheduleRequest maps to getplanList on the service, so search for both
        // when tracing it.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ConstructionPlanListService.class)
                .getplanList(requestBody);
    }
}
