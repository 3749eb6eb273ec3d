/*
 * Implements the information model by creating a Retrofit service proxy from the shared
 * RetrofitSingleton instance on each call. send goes through InformationService, and
 * loginInformationRequest goes through LoginService.
 */
package com.hzy.projectmanager.information.main.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.main.contract.InformationContract;
import com.hzy.projectmanager.information.main.service.InformationService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class InformationModel implements InformationContract.Model {
    @Override
    public Call<ResponseBody> send(String mobile) {
        // The returned Call does nothing until the presenter executes or enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(InformationService.class).querySubmit(mobile);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody json) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(json);
    }


}
