/*
 * Wraps InformationProjectService for the project page: one call fetches the banner and takes no
 * arguments, the other fetches projects from a prepared request body. Neither call is started
 * here; the caller enqueues or executes the returned Call.
 */
package com.hzy.projectmanager.information.project.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.project.contract.InformationProjectContract;
import com.hzy.projectmanager.information.project.service.InformationProjectService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class InformationProjectModel implements InformationProjectContract.Model {

    @Override
    public Call<ResponseBody> getProjectBanner() {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(InformationProjectService.class)
                .getProjectBanner();
    }

    @Override
    public Call<ResponseBody> getProject(RequestBody body) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(InformationProjectService.class)
                .getProject(body);
    }
}
