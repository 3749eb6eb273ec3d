/*
 * Gives the weekly-account add screen one Retrofit call that posts a prebuilt request body to
 * LeaseWeekAccountAddService's sendWeekEnterRequest.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekAccountAddContract;
import com.hzy.projectmanager.function.lease.service.LeaseWeekAccountAddService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeaseWeekAccountAddModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseWeekAccountAddModel implements LeaseWeekAccountAddContract.Model{

    @Override
    public Call<ResponseBody> sendWeekEnterRequest(RequestBody body) {
        // The body is passed through untouched, so its content type and encoding are set by
        // whoever builds it.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekAccountAddService.class)
                .sendWeekEnterRequest(body);
    }
}
