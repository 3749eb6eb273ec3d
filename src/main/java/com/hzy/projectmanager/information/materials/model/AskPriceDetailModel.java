/*
 * Builds unexecuted Retrofit calls through AskPriceDetailService: detail lookups by product id or
 * buyer id, and the addVisitorsNumber request by id. Each call goes back to the caller without
 * being sent, and the caller must execute or enqueue it and parse the raw ResponseBody.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.AskPriceDetailContract;
import com.hzy.projectmanager.information.materials.service.AskPriceDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AskPriceDetailModel implements AskPriceDetailContract.Model {
    /**
     * Each method creates the service proxy again from the Retrofit returned by RetrofitSingleton,
     * so the model keeps no state between requests.
     */
    @Override
    public Call<ResponseBody> getDetailForProduct(String productId) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AskPriceDetailService.class)
                .getDetailForProduct(productId);
    }

    @Override
    public Call<ResponseBody> getDetailForBuyer(String buyerId) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AskPriceDetailService.class)
                .getDetailForBuyer(buyerId);
    }

    @Override
    public Call<ResponseBody> addVisitorsNumber(String id) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AskPriceDetailService.class)
                .addVisitorsNumber(id);
    }
}
