/*
 * Builds unsent Retrofit calls for the order list and for the information login, each from a
 * service proxy created on the shared Retrofit instance, and leaves enqueueing and response
 * handling to the caller.
 */
package com.hzy.projectmanager.information.shopping.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.shopping.contract.MineOrderContract;
import com.hzy.projectmanager.information.shopping.service.MineOrderService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineOrderModel implements MineOrderContract.Model {
    @Override
    public Call<ResponseBody> getOrderList(String tokenId, RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MineOrderService.class).getOrderList(tokenId,requestBody);
    }

    /**
     * The login call comes from LoginService, so this one Model also supplies the token-fetching
     * call that must run before the order list.
     */
    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(map);
    }
}
