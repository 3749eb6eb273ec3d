/*
 * Fetches payment records by handing the parameter map to getPaymentList on a
 * ReceivableRecordsService proxy built from the shared Retrofit instance and returning the unsent
 * Call.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ReceivableRecordsContract;
import com.hzy.projectmanager.function.contract.service.ReceivableRecordsService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReceivableRecordsModel implements ReceivableRecordsContract.Model {

    @Override
    public Call<ResponseBody> getPaymentList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReceivableRecordsService.class).getPaymentList(params);
    }
}
