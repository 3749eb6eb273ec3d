/*
 * Builds the getFundsTotalList request from a data map through GetMoneyService on the shared
 * Retrofit instance, returning the Call without running it.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.GetMoneyContract;
import com.hzy.projectmanager.function.management.service.GetMoneyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GetMoneyModel implements GetMoneyContract.Model {
    @Override
    public Call<ResponseBody> getFundsTotalList(Map<String, Object> data) {
        // PayMoneyModel calls this same endpoint.
        return RetrofitSingleton.getInstance().getRetrofit().create(GetMoneyService.class).getFundsTotalList(data);
    }
}
