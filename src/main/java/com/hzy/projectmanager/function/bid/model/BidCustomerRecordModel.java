/*
 * Forwards three BidCustomerRecordService requests: getRecord, getContactList and addRecord. Each
 * takes a params map and returns an unstarted Call.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidCustomerRecordContract;
import com.hzy.projectmanager.function.bid.service.BidCustomerRecordService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidCustomerRecordModel implements BidCustomerRecordContract.Model {
    @Override
    public Call<ResponseBody> getRecord(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidCustomerRecordService.class).getRecord(params);
    }

    @Override
    public Call<ResponseBody> getContactList(Map<String, Object> params) {
        // Uses the same service type as getRecord, with a new proxy built from RetrofitSingleton.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidCustomerRecordService.class).getContactList(params);
    }

    @Override
    public Call<ResponseBody> addRecord(Map<String, Object> params) {
        // addRecord takes Map<String, Object> like the two reads, so its fields go in params
        // rather than in a RequestBody.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidCustomerRecordService.class).addRecord(params);
    }
}
