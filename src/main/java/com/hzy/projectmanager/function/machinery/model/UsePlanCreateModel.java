/*
 * Backs creating and editing a usage plan with seven UsePlanCreateService calls: save, update,
 * type and name lookups, plan detail, a plan number lookup and submission for approval. Each
 * method creates the service proxy from RetrofitSingleton and returns an unsent Call, leaving the
 * order of requests to the caller.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.UsePlanCreateContract;
import com.hzy.projectmanager.function.machinery.service.UsePlanCreateService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class UsePlanCreateModel implements UsePlanCreateContract.Model {

    @Override
    public Call<ResponseBody> saveData(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanCreateService.class)
                .sendLeaveRequest(body);
    }

    @Override
    public Call<ResponseBody> update(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanCreateService. class)
                .sendUpdateRequest(requestBody);
    }

    @Override
    public Call<ResponseBody> getTypeList(String projectId, String startTime) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanCreateService.class)
                .getTypeList(projectId, startTime);
    }

    @Override
    public Call<ResponseBody> getTypeName(String typeId) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanCreateService.class)
                .getNameList(typeId);
    }

    @Override
    public Call<ResponseBody> getPlanDetail(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanCreateService.class)
                .getPlanDetail(map);
    }

    @Override
    public Call<ResponseBody> getPlanNo(String planType) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanCreateService.class).getPlanNo(planType);
    }

    @Override
    public Call<ResponseBody> sendApproval(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanCreateService.class).sendApproval(map);
    }
}
