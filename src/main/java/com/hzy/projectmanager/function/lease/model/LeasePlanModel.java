/*
 * Builds the Retrofit calls behind the lease plan list: paging the list, deleting a plan by id,
 * submitting, recalling and fetching the creating user. Each method forwards its argument to
 * LeasePlanService unchanged and returns an unsent Call, so queuing, threading and response
 * parsing stay with the caller.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeasePlanContract;
import com.hzy.projectmanager.function.lease.service.LeasePlanService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeasePlanModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeasePlanModel implements LeasePlanContract.Model {

    @Override
    public Call<ResponseBody> getPlanListRequest(Map<String, Object> map) {
        // Paging and filter keys come entirely from the caller's map.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeasePlanService.class)
                .getPlanListRequest(map);
    }

    @Override
    public Call<ResponseBody> deletePlanRequest(String planId) {
        // Only the plan id is sent, and the delete takes effect only once the returned Call is
        // enqueued or executed.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeasePlanService.class)
                .deletePlanRequest(planId);
    }

    @Override
    public Call<ResponseBody> submitPlanRequest(Map<String, Object> map) {
        // Submit and recall both take a parameter map, and the server decides whether the plan's
        // current state allows the change.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeasePlanService.class)
                .submitPlanRequest(map);
    }

    @Override
    public Call<ResponseBody> recallPlanRequest(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeasePlanService.class)
                .recallPlanRequest(map);
    }

    @Override
    public Call<ResponseBody> getCreateUserRequest(Map<String, Object> map) {
        // Returns the call that looks up the plan's creating user, with the map forwarded as
        // given.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeasePlanService.class)
                .getCreateUserRequest(map);
    }
}
