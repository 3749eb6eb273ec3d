/*
 * Network calls for an invoice detail screen: listing, editing and loading one invoice each go
 * through a LeaseAudioDetailService built from the shared Retrofit singleton. Each returns the
 * unexecuted Call for the caller's query map.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseAudioDetailContract;
import com.hzy.projectmanager.function.lease.service.LeaseAudioDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LeaseAudioDetailModel implements LeaseAudioDetailContract.Model {
    @Override
    public Call<ResponseBody> getInvoiceList(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseAudioDetailService.class).getInvoiceList(query);
    }

    /**
     * The edit goes to the service's update method, and getInvoiceDetail below goes to its detail
     * method.
     */
    @Override
    public Call<ResponseBody> getInvoiceEdit(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseAudioDetailService.class).update(query);
    }

    @Override
    public Call<ResponseBody> getInvoiceDetail(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseAudioDetailService.class).detail(query);
    }
}
