/*
 * Combines two services for the review detail contract: the invoice list and edit go through
 * MachineryAudioDetailService, while the energy type list and invoice detail use
 * EnergyDetailService. Every method creates its proxy from RetrofitSingleton and returns the Call
 * unsent.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.MachineryAudioDetailContract;
import com.hzy.projectmanager.function.machinery.service.EnergyDetailService;
import com.hzy.projectmanager.function.machinery.service.MachineryAudioDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MachineryAudioDetailModel implements MachineryAudioDetailContract.Model {

    @Override
    public Call<ResponseBody> getInvoiceList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MachineryAudioDetailService.class)
                .getInvoiceList(map);
    }

    @Override
    public Call<ResponseBody> getInvoiceEdit(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MachineryAudioDetailService.class)
                .update(map);
    }

    @Override
    public Call<ResponseBody> getEnergyData() {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyDetailService.class)
                .getEnergyTypeData();
    }

    @Override
    public Call<ResponseBody> getInvoiceDetail(Map<String, Object> pathVar) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyDetailService.class)
                .detail(pathVar);
    }
}
