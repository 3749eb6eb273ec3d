/*
 * Fetches one invoice through InvoiceDetailService.getInvoiceById, the same request the detail and
 * add models use. The map goes through unchanged and the Call is returned without being run.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.contract.WebInvoiceContract;
import com.hzy.projectmanager.function.invoice.service.InvoiceDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WebInvoiceModel implements WebInvoiceContract.Model {
    @Override
    public Call<ResponseBody> getInvoiceById(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .getInvoiceById(map);
    }
}
