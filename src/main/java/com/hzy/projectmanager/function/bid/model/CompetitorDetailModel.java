/*
 * Supplies the competitor detail screen's fetch and save calls. Each is built from a
 * CompetitorDetailService proxy on the shared Retrofit instance and returned without being
 * executed.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.CompetitorDetailContract;
import com.hzy.projectmanager.function.bid.service.CompetitorDetailService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class CompetitorDetailModel implements CompetitorDetailContract.Model {

    @Override
    public Call<ResponseBody> getData(String id, String role) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CompetitorDetailService.class).getDetailData(id, role);
    }

    /**
     * Passes the request body through exactly as the caller built it.
     */
    @Override
    public Call<ResponseBody> saveData(RequestBody body) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CompetitorDetailService.class).saveData(body);
    }
}
