/*
 * Implements the build-unit Model by sending the parameter map to ProjectBuildUnitService through
 * RetrofitSingleton.
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.projecthome.contract.ProjectBuildUnitContract;
import com.hzy.projectmanager.function.projecthome.service.ProjectBuildUnitService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 建设单位model层
 */
public class ProjectBuildUnitModel implements ProjectBuildUnitContract.Model {
    @Override
    public Call<ResponseBody> getProjectBuildUnit(Map<String, Object> params) {
        // Creates the service proxy on every request; the returned call runs only when the caller
        // executes or enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(ProjectBuildUnitService.class).getProjectBuildUnit(params);
    }

}
