/*
 * Creates the paged project list request from the shared Retrofit instance and returns it without
 * executing it.
 */
package com.hzy.projectmanager.function.customer.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.customer.contract.ProjectTocIdLIstContract;
import com.hzy.projectmanager.function.customer.service.ProjectTocIdLIstService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectTocIdLIstModel implements ProjectTocIdLIstContract.Model {
    @Override
    public Call<ResponseBody> getProjectLIst(Map<String, Object> map) {
        // The service method is spelled getprojectList, unlike the contract's getProjectLIst, so
        // search for both spellings.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ProjectTocIdLIstService.class).getprojectList(map);
    }
}
