/*
 * Builds the two Retrofit calls a lease plan edit screen needs: one that loads a plan's detail by
 * id, and one that posts edited plan fields. Neither call is sent here.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeasePlanEditContract;
import com.hzy.projectmanager.function.lease.service.LeasePlanEditService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeasePlanEditModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeasePlanEditModel implements LeasePlanEditContract.Model{
    @Override
    public Call<ResponseBody> getPlanDetailRequest(String planId) {
        // planId is handed to the service as is, with no check for null or empty values.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeasePlanEditService.class)
                .getPlanDetailRequest(planId);
    }

    @Override
    public Call<ResponseBody> postPlanDetailRequest(Map<String, Object> map) {
        // The map holds the edited plan fields, and the response body is returned raw for the
        // caller to parse and check.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeasePlanEditService.class)
                .postPlanDetailRequest(map);
    }
}
