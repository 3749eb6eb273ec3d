/*
 * Network calls for an invoice list: listing, deleting, cancelling and approving each create a
 * LeaseAudioListService from the shared Retrofit singleton. Each call passes the caller's query
 * map unchanged and returns the unexecuted Call, so executing it and checking the ResponseBody is
 * the caller's job.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseAudioListContract;
import com.hzy.projectmanager.function.lease.service.LeaseAudioListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LeaseAudioListModel implements LeaseAudioListContract.Model {
    @Override
    public Call<ResponseBody> getInvoiceList(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseAudioListService.class).getInvoiceList(query);
    }

    @Override
    public Call<ResponseBody> delete(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseAudioListService.class).delete(query);
    }

    @Override
    public Call<ResponseBody> cancelAct(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseAudioListService.class).cancelAct(query);
    }

    @Override
    public Call<ResponseBody> approval(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseAudioListService.class).approval(query);
    }
}
