/*
 * Implements the use-plan model by turning each presenter request into a Retrofit Call against
 * UsePlanService, taken from the shared Retrofit held by RetrofitSingleton. No request is sent
 * here: every method returns the unstarted Call, and the caller must enqueue or execute it and
 * read the ResponseBody itself.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.UsePlanContract;
import com.hzy.projectmanager.function.machinery.service.UsePlanService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能：模型层
 */
public class UsePlanModel implements UsePlanContract.Model {
    /**
     * Passes all ten filter and paging arguments, in the same order, to the service's
     * getContractData, so the order here must match that service method's parameter list.
     */
    @Override
    public Call<ResponseBody> getPlanData(String keyword, int pageNo, int pageSize, String projectId, String conId,
                                          String status, String startOpDate, String endOpDate, String contractCode,
                                          String from) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanService.class).getContractData(keyword,
                pageNo, pageSize, projectId, conId, status, startOpDate, endOpDate, contractCode, from);
    }

    @Override
    public Call<ResponseBody> delPlanData(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanService.class).delPlanData(body);
    }

    @Override
    public Call<ResponseBody> sendApproval(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanService.class).sendApproval(map);
    }

    /**
     * A recall goes to the service's sendReback endpoint with the map unchanged.
     */
    @Override
    public Call<ResponseBody> sendRecall(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanService.class).sendReback(map);
    }

    @Override
    public Call<ResponseBody> getTypeList(String fromUnit, String keyword) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanService.class).getTypeList(fromUnit, keyword);
    }

    @Override
    public Call<ResponseBody> getUserList(String projectId) {
        return RetrofitSingleton.getInstance().getRetrofit().create(UsePlanService.class).getUserList(projectId);
    }
}
