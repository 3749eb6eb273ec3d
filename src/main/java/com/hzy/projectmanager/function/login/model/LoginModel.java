/*
 * Builds the Retrofit LoginService from the shared RetrofitSingleton on each call and returns its
 * information-login call without sending it; the presenter enqueues it.
 */
package com.hzy.projectmanager.function.login.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.contract.LoginContract;
import com.hzy.projectmanager.function.login.service.LoginService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginModel implements LoginContract.Model {

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody json) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(json);
    }
}
