/*
 * Model for the project management list. Each of the three contract methods creates a
 * ProjectManagementListService proxy from the shared Retrofit singleton and returns the matching
 * unexecuted call. Nothing is sent until the caller executes or enqueues it.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ProjectManagementListContract;
import com.hzy.projectmanager.function.construction.service.ProjectManagementListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectManagementListModel implements ProjectManagementListContract.Model {
    @Override
    public Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ProjectManagementListService.class)
                .getWorkplanbudgetList(params);
    }

    /**
     * Cancelling an approval follows the same parameter-map pattern as the list request, and the
     * map is forwarded unchanged.
     */
    @Override
    public Call<ResponseBody> cancelAct(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ProjectManagementListService.class)
                .cancelAct(params);
    }

    @Override
    public Call<ResponseBody> approval(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ProjectManagementListService.class)
                .approval(params);
    }
}
