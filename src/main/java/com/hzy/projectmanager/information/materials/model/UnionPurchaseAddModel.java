/*
 * Builds two unexecuted Retrofit calls: send forwards topPriceBody and the request body to
 * UnionPurchaseAddService, and loginInformationRequest goes to LoginService. Nothing is sent here,
 * because the caller executes or enqueues each Call and parses its raw ResponseBody.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.materials.contract.UnionPurchaseAddContract;
import com.hzy.projectmanager.information.materials.service.UnionPurchaseAddService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class UnionPurchaseAddModel implements UnionPurchaseAddContract.Model {
    @Override
    public Call<ResponseBody> send(String topPriceBody, RequestBody requestBody) {
        UnionPurchaseAddService service = RetrofitSingleton.getInstance().getRetrofit().create(UnionPurchaseAddService.class);
        return service.send(topPriceBody,requestBody);
    }

    /**
     * This is the same LoginService.requestInformation call made by the other materials models
     * here, so a change to that service method affects all of them.
     */
    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody requestBody) {
        LoginService service = RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class);
        return service.requestInformation(requestBody);
    }
}
