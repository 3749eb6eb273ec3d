/*
 * Supplies the bid-security list screen with list, delete, send, recall and user-search requests.
 * Each method creates a BidSecurityService proxy from the shared Retrofit instance and returns its
 * Call without running it. Threading and response parsing are left to the caller.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidSecurityContract;
import com.hzy.projectmanager.function.bid.service.BidSecurityService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidSecurityModel implements BidSecurityContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityService.class).getData(map);
    }

    @Override
    public Call<ResponseBody> delData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityService.class).delData(map);
    }

    @Override
    public Call<ResponseBody> sendData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityService.class).sendData(map);
    }

    /**
     * Forwards the map unchanged, so the caller must add any keys the server needs.
     */
    @Override
    public Call<ResponseBody> reCallData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityService.class).reCallData(map);
    }

    /**
     * Takes the raw search text rather than a map, so no extra parameters are added here.
     */
    @Override
    public Call<ResponseBody> getUsers(String searchCondition) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidSecurityService.class).getUsers(searchCondition);
    }
}
