/*
 * Builds the project search call by creating an InformationProjectService from the shared Retrofit
 * instance and passing the request body through unchanged. The call is returned without being run,
 * so the caller decides whether to enqueue or execute it.
 */
package com.hzy.projectmanager.information.search.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.project.service.InformationProjectService;
import com.hzy.projectmanager.information.search.contract.SearchProjectContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SearchProjectModel implements SearchProjectContract.Model {


    @Override
    public Call<ResponseBody> getProject(RequestBody requestBody) {
        Retrofit retrofit = RetrofitSingleton.getInstance().getRetrofit();
        // A new service proxy is created on every call rather than kept in a field.
        InformationProjectService informationProjectService = retrofit.create(InformationProjectService.class);
        return informationProjectService.getProject(requestBody);
    }
}
