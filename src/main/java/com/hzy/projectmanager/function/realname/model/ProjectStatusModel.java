/*
 * Fetches project status data by creating ProjectStatusService from the shared Retrofit instance.
 * The param map is forwarded as given and the Call is returned unexecuted.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.ProjectStatusContract;
import com.hzy.projectmanager.function.realname.service.ProjectStatusService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectStatusModel implements ProjectStatusContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ProjectStatusService.class)
                .getData(params);
    }
}
