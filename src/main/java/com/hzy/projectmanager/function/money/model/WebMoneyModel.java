/*
 * Provides two money requests from WebMoneyService, each built from the shared Retrofit instance
 * and returned without being sent.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.WebMoneyContract;
import com.hzy.projectmanager.function.money.service.WebMoneyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WebMoneyModel implements WebMoneyContract.Model {
    @Override
    public Call<ResponseBody> getMoneyById(Map<String, Object> params) {
        // The contract method getMoneyById forwards to the service method getMoney, so a search
        // for getMoneyById on the service side finds nothing.
        return RetrofitSingleton.getInstance().getRetrofit().create(WebMoneyService.class).getMoney(params);
    }

    @Override
    public Call<ResponseBody> getExitMoney(Map<String, Object> params) {
        // The name matches the service method here, and the map is forwarded unchanged.
        return RetrofitSingleton.getInstance().getRetrofit().create(WebMoneyService.class).getExitMoney(params);
    }
}
