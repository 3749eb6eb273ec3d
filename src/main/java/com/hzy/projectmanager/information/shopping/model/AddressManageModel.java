/*
 * Creates, without running them, the two Retrofit calls used to load addresses: a login returning
 * a token, then the list request sent with that token; a new service proxy is made per call.
 */
package com.hzy.projectmanager.information.shopping.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.shopping.contract.AddressManageContract;
import com.hzy.projectmanager.information.shopping.service.AddressManageService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddressManageModel implements AddressManageContract.Model {
    @Override
    public Call<ResponseBody> getAddressList(String tokenId,RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddressManageService.class).getAddressList(tokenId,body);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        // Goes through the login service rather than the address service.
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }
}
