/*
 * Calls getFundsTotalList on GetMoneyService, the same endpoint GetMoneyModel uses, turning a data
 * map into an unsent Call on the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.PayMoneyContract;
import com.hzy.projectmanager.function.management.service.GetMoneyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 支出汇总
 */
public class PayMoneyModel  implements PayMoneyContract.Model{
    @Override
    public Call<ResponseBody> getFundsTotalList(Map<String, Object> data) {
        // Any difference from GetMoneyModel's request must come from the contents of the map.
        return RetrofitSingleton.getInstance().getRetrofit().create(GetMoneyService.class).getFundsTotalList(data);
    }
}
