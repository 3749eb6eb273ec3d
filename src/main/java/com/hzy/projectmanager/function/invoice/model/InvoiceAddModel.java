/*
 * Supplies an invoice add screen with its requests, taken from three services.
 * InvoiceDetailService provides the lookups and the duplicate-number check, InvoiceAddService
 * provides dictionary values and saving, and InvoiceLIstService provides approval and the contract
 * total. Every method builds a proxy from the shared Retrofit instance on each call and returns
 * the Call unexecuted. Execution, threading and parsing the ResponseBody stay with the caller. The
 * class has no fields, so its methods can be called in any order.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.contract.InvoiceAddContract;
import com.hzy.projectmanager.function.invoice.service.InvoiceAddService;
import com.hzy.projectmanager.function.invoice.service.InvoiceDetailService;
import com.hzy.projectmanager.function.invoice.service.InvoiceLIstService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class InvoiceAddModel implements InvoiceAddContract.Model {

    @Override
    public Call<ResponseBody> getOpponentInformation(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .getOpponentInformation(map);
    }

    /**
     * This only prepares the duplicate-number request. Nothing is sent until the caller executes
     * the returned Call.
     */
    @Override
    public Call<ResponseBody> repeatInvoiceNos(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .repeatInvoiceNos(map);
    }

    @Override
    public Call<ResponseBody> getOurInformation(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .getOurInformation(map);
    }

    @Override
    public Call<ResponseBody> getDictValue(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceAddService.class)
                .getDictValue(map);
    }

    /**
     * The contract's save is mapped onto the service's saveConstructionLog. params carry the form
     * fields as RequestBody values and part carries the attached file parts, both passed on as
     * given.
     */
    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> part) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceAddService.class)
                .saveConstructionLog(params, part);
    }

    @Override
    public Call<ResponseBody> getInvoiceById(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .getInvoiceById(map);
    }

    @Override
    public Call<ResponseBody> goodsList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .goodsList(map);
    }

    /**
     * approval and getSumTotalMoneyByContractId use the list service. approval is the same service
     * method that InvoiceLIstModel calls, so both models send approvals the same way.
     */
    @Override
    public Call<ResponseBody> approval(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceLIstService.class)
                .approval(map);
    }

    @Override
    public Call<ResponseBody> getSumTotalMoneyByContractId(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceLIstService.class)
                .getSumTotalMoneyByContractId(map);
    }

}
