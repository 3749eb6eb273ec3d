/*
 * Has the same shape as the union purchase add model but targets UnionPurchaseSignService. send
 * forwards topPriceBody with the request body, and the information request goes to LoginService.
 * Both are returned as unexecuted Calls for the caller to run and parse.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.materials.contract.UnionPurchaseSignContract;
import com.hzy.projectmanager.information.materials.service.UnionPurchaseSignService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class UnionPurchaseSignModel implements UnionPurchaseSignContract.Model {
    /**
     * Argument order matters here: topPriceBody comes first and requestBody second, matching the
     * service method's parameter order.
     */
    @Override
    public Call<ResponseBody> send(String topPriceBody, RequestBody requestBody) {
        UnionPurchaseSignService service = RetrofitSingleton.getInstance().getRetrofit().create(UnionPurchaseSignService.class);
        return service.send(topPriceBody, requestBody);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody requestBody) {
        LoginService service = RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class);
        return service.requestInformation(requestBody);
    }
}
