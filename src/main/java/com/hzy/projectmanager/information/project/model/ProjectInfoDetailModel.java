/*
 * Turns a project id into a detail request on ProjectInfoDetailService using the shared Retrofit
 * instance, returning the Call unstarted so the presenter can enqueue it and parse the reply.
 */
package com.hzy.projectmanager.information.project.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.project.contract.ProjectInfoDetailContract;
import com.hzy.projectmanager.information.project.service.ProjectInfoDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectInfoDetailModel implements ProjectInfoDetailContract.Model {

    @Override
    public Call<ResponseBody> getDetailForProject(String id) {

        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ProjectInfoDetailService.class)
                .getDetailForProject(id);
    }
}
