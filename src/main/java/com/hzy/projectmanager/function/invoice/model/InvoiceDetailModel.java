/*
 * Gives an invoice detail screen four read requests, all on InvoiceDetailService: the invoice by
 * id, the opponent and own-side information, and the goods list. Each method hands the map
 * straight to a new service proxy and returns the Call without running it. InvoiceAddModel uses
 * the same four service methods, so changing their parameters affects both models.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.contract.InvoiceDetailContract;
import com.hzy.projectmanager.function.invoice.service.InvoiceDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InvoiceDetailModel implements InvoiceDetailContract.Model {
    @Override
    public Call<ResponseBody> getInvoiceById(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .getInvoiceById(map);
    }

    @Override
    public Call<ResponseBody> getOpponentInformation(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .getOpponentInformation(map);
    }

    @Override
    public Call<ResponseBody> getOurInformation(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .getOurInformation(map);
    }

    @Override
    public Call<ResponseBody> goodsList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .goodsList(map);
    }
}
