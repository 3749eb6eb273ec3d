/*
 * Turns a parameter map into a Retrofit call for one of two endpoints. On every call it fetches
 * the shared Retrofit instance and creates the service proxy anew. The returned call has not run
 * yet; the presenter enqueues it.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.PlanApprovalRecordContract;
import com.hzy.projectmanager.function.lease.service.PlanApprovalRecordService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PlanApprovalRecordModel implements PlanApprovalRecordContract.Model {

    @Override
    public Call<ResponseBody> getApprovalRecord(Map<String, Object> parametersMap) {

        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(PlanApprovalRecordService.class)
                .getApprovalRecord(parametersMap);
    }

    /**
     * Follows the same path as the record call, but the service sends this map as form fields
     * rather than query parameters.
     */
    @Override
    public Call<ResponseBody> getApprovalType(Map<String, Object> map) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(PlanApprovalRecordService.class)
                .getApprovalType(map);
    }
}
