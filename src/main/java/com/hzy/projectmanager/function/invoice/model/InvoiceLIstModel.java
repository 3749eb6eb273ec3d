/*
 * Creates the list-screen requests for fetch, delete, cancel and approval, each from a new
 * InvoiceLIstService proxy on the shared Retrofit instance. The map is passed through untouched
 * and the Call is returned unexecuted. What the map holds and how the body is parsed are up to the
 * caller.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.contract.InvoiceLIstContract;
import com.hzy.projectmanager.function.invoice.service.InvoiceLIstService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InvoiceLIstModel implements InvoiceLIstContract.Model {
    @Override
    public Call<ResponseBody> getInvoiceList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceLIstService.class)
                .getInvoiceList(map);
    }

    @Override
    public Call<ResponseBody> delete(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceLIstService.class)
                .delete(map);
    }

    @Override
    public Call<ResponseBody> cancelAct(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceLIstService.class)
                .cancelAct(map);
    }

    /**
     * This is the same service method that InvoiceAddModel.approval calls.
     */
    @Override
    public Call<ResponseBody> approval(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceLIstService.class)
                .approval(map);
    }
}
