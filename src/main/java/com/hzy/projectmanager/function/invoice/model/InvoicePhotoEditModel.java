/*
 * Provides the requests for editing invoice data with an attached picture. These cover uploading
 * one picture, reading and saving details, and the party lookups and duplicate-number check that
 * InvoiceAddModel also uses. Methods draw on InvoicePhotoEditService, InvoicePhotoAllService and
 * InvoiceDetailService, creating a proxy from the shared Retrofit instance on every call. Each
 * method returns an unexecuted Call and keeps no state.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.contract.InvoicePhotoEditContract;
import com.hzy.projectmanager.function.invoice.service.InvoiceDetailService;
import com.hzy.projectmanager.function.invoice.service.InvoicePhotoAllService;
import com.hzy.projectmanager.function.invoice.service.InvoicePhotoEditService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class InvoicePhotoEditModel implements InvoicePhotoEditContract.Model {
    /**
     * Sends one file part together with the form params. InvoiceAddModel.save, by contrast, takes
     * a list of parts.
     */
    @Override
    public Call<ResponseBody> savePic(Map<String, RequestBody> params, MultipartBody.Part file) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoicePhotoEditService.class)
                .savePic(params, file);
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

    /**
     * saveList, getDetail and getEdit go to InvoicePhotoAllService, so a change to that
     * interface's methods reaches this model too.
     */
    @Override
    public Call<ResponseBody> saveList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoicePhotoAllService.class)
                .saveList(map);
    }

    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoicePhotoAllService.class)
                .getDetail(map);
    }

    @Override
    public Call<ResponseBody> getEdit(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoicePhotoAllService.class)
                .getEdit(map);
    }

    /**
     * This is the same service method InvoiceAddModel uses for its duplicate check, and it returns
     * only the prepared request.
     */
    @Override
    public Call<ResponseBody> repeatInvoiceNos(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(InvoiceDetailService.class)
                .repeatInvoiceNos(map);
    }
}
