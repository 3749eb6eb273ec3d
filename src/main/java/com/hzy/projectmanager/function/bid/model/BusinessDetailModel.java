/*
 * Supplies the business detail screen with detail fetch, save, send and cost-type lookup calls.
 * Each is created from a BusinessDetailService proxy on the shared Retrofit instance and returned
 * without being run.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BusinessDetailContract;
import com.hzy.projectmanager.function.bid.service.BusinessDetailService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BusinessDetailModel implements BusinessDetailContract.Model {
    /**
     * Forwards to getDetailData with the bid id and role as given.
     */
    @Override
    public Call<ResponseBody> getData(String bidId, String role) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessDetailService.class).getDetailData(bidId, role);
    }

    @Override
    public Call<ResponseBody> saveData(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessDetailService.class).saveData(body);
    }

    @Override
    public Call<ResponseBody> sendData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessDetailService.class).sendData(map);
    }

    /**
     * Calls the service's getCostData, the same service method that BusinessModel.getCostType
     * reaches.
     */
    @Override
    public Call<ResponseBody> getCostType(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessDetailService.class).getCostData(map);
    }
}
