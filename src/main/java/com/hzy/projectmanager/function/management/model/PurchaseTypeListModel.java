/*
 * Turns a data map into an unsent getItemTypePurchaseDesc Call on PurchaseTypeListService through
 * the shared Retrofit instance, and the caller chooses whether to execute or enqueue it.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.PurchaseTypeListContract;
import com.hzy.projectmanager.function.management.service.PurchaseTypeListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PurchaseTypeListModel implements PurchaseTypeListContract.Model {
    @Override
    public Call<ResponseBody> getItemTypePurchaseDesc(Map<String, Object> data) {
        // A new service proxy is made on each call.
        return RetrofitSingleton.getInstance().getRetrofit().create(PurchaseTypeListService.class).getItemTypePurchaseDesc(data);
    }
}
