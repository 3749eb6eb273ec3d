/*
 * Fetches invoice records by passing the parameter map to getInvoiceList on a
 * RecordsInvoiceService proxy created from the shared Retrofit instance; the Call is returned
 * unsent.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.RecordsInvoiceContract;
import com.hzy.projectmanager.function.contract.service.RecordsInvoiceService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RecordsInvoiceModel implements RecordsInvoiceContract.Model {

    @Override
    public Call<ResponseBody> getInvoiceList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RecordsInvoiceService.class).getInvoiceList(params);
    }
}
