/*
 * Forwards a parameter map to ProjectService.request, a project-module service, over the shared
 * Retrofit instance and returns the Call without sending it.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.ProjectChooseContract;
import com.hzy.projectmanager.function.project.service.ProjectService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectChooseModel implements ProjectChooseContract.Model {
    @Override
    public Call<ResponseBody> request(Map<String, Object> params) {
        // Nothing is validated here.
        return RetrofitSingleton.getInstance().getRetrofit().create(ProjectService.class).request(params);
    }
}
