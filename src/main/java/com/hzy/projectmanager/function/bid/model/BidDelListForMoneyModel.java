/*
 * Provides two requests: getData goes to BidSecurityService, and getBusinessData goes to
 * BusinessService, whose method is also named getData.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidDelListForMoneyContract;
import com.hzy.projectmanager.function.bid.service.BidSecurityService;
import com.hzy.projectmanager.function.bid.service.BusinessService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidDelListForMoneyModel implements BidDelListForMoneyContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityService.class).getData(params);
    }

    @Override
    public Call<ResponseBody> getBusinessData(Map<String, Object> params) {
        // The contract method name differs from the service method it calls, so trace this request
        // through BusinessService.getData.
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessService.class).getData(params);
    }
}
