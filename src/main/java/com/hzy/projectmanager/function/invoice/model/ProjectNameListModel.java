/*
 * Prepares the project list request on ProjectNameListService from the shared Retrofit instance.
 * The map is passed through unchanged, and the caller runs the returned Call and parses its body.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.contract.ProjectNameListContract;
import com.hzy.projectmanager.function.invoice.service.ProjectNameListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectNameListModel implements ProjectNameListContract.Model {
    @Override
    public Call<ResponseBody> getProjectList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ProjectNameListService.class)
                .getProjectList(map);
    }
}
