/*
 * Builds the getMonthPurchaseDesc request on PurchaseVolumeListService from a data map through the
 * shared Retrofit instance, returning it unsent for the caller to run.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.PurchaseVolumeListContract;
import com.hzy.projectmanager.function.management.service.PurchaseVolumeListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PurchaseVolumeListModel implements PurchaseVolumeListContract.Model {
    @Override
    public Call<ResponseBody> getMonthPurchaseDesc(Map<String, Object> data) {
        // The Call can run only once, so clone it to retry.
        return RetrofitSingleton.getInstance().getRetrofit().create(PurchaseVolumeListService.class).getMonthPurchaseDesc(data);
    }
}
