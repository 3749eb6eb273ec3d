/*
 * Builds the Retrofit calls for address login, create, edit and delete without running them; the
 * presenter enqueues each returned call.
 */
package com.hzy.projectmanager.information.shopping.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.shopping.contract.AddressAddContract;
import com.hzy.projectmanager.information.shopping.service.AddressAddService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddressAddModel implements AddressAddContract.Model {
    @Override
    public Call<ResponseBody> save(String tokenId,RequestBody body) {
        // Each method makes a fresh service proxy from the shared Retrofit instance, so no service
        // object is held between calls.
        return RetrofitSingleton.getInstance().getRetrofit().create(AddressAddService.class).save(tokenId,body);
    }

    @Override
    public Call<ResponseBody> modify(String tokenId,RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddressAddService.class).modify(tokenId,body);
    }


    @Override
    public Call<ResponseBody> delete(String tokenId,RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddressAddService.class).delete(tokenId,body);
    }

    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody body) {
        // Uses the login service instead of the address service, and is the only call here sent
        // without a token.
        return RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class).requestInformation(body);
    }
}
