/*
 * Supplies the bid-security detail screen's fetch, save and send requests as Retrofit calls built
 * on demand from the shared Retrofit instance. Nothing is sent until the caller enqueues or
 * executes the returned Call.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidSecurityDetailContract;
import com.hzy.projectmanager.function.bid.service.BidSecurityDetailService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidSecurityDetailModel implements BidSecurityDetailContract.Model {
    /**
     * Maps to the service's getDetailData and passes the bid id and role as given.
     */
    @Override
    public Call<ResponseBody> getData(String bidId, String role) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityDetailService.class).getDetailData(bidId, role);
    }

    @Override
    public Call<ResponseBody> saveData(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityDetailService.class).saveData(requestBody);
    }

    @Override
    public Call<ResponseBody> sendData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityDetailService.class).sendData(map);
    }
}
