/*
 * Creates a ProjectService proxy from the shared Retrofit instance on every request and returns
 * its call for the map, leaving enqueueing or executing to the caller.
 */
package com.hzy.projectmanager.function.project.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.project.contract.ProjectContract;
import com.hzy.projectmanager.function.project.service.ProjectService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectModel implements ProjectContract.Model {

    @Override
    public Call<ResponseBody> request(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ProjectService.class).request(map);
    }
}
