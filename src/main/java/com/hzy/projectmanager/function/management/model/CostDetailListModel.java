/*
 * Turns a parameter map into a Retrofit Call for getChengbenContent on the app-wide Retrofit
 * instance. Nothing is sent until the caller runs the Call.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.CostDetailListContract;
import com.hzy.projectmanager.function.management.service.CostDetailListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CostDetailListModel  implements CostDetailListContract.Model{
    @Override
    public Call<ResponseBody> getChengbenContent(Map<String, Object> params) {
        // The map is passed on unchanged, and a new service proxy is made on each call.
        return RetrofitSingleton.getInstance().getRetrofit().create(CostDetailListService.class).getChengbenContent(params);
    }
}
