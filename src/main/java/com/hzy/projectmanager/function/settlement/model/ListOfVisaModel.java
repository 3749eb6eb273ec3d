/*
 * Builds the visa-list requests from three service interfaces: ListOfVisaService for the lookup by
 * id, SettlementFinalListService for the add data and SettlementListEditService for the type list.
 * Each method creates its proxy from the shared Retrofit instance and returns the Call unsent.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.ListOfVisaContract;
import com.hzy.projectmanager.function.settlement.service.ListOfVisaService;
import com.hzy.projectmanager.function.settlement.service.SettlementFinalListService;
import com.hzy.projectmanager.function.settlement.service.SettlementListEditService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class ListOfVisaModel implements ListOfVisaContract.Model {

    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> parms) {
        ListOfVisaService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(ListOfVisaService.class);
        return mApiService.getBidFileBuyById(parms);
    }

    @Override
    public Call<ResponseBody> getDataAdd(Map<String, Object> parms) {
        SettlementFinalListService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementFinalListService.class);
        return mApiService.getDataAdd(parms);
    }

    /**
     * The type list is fetched through the edit service's getDetail method, the same one
     * SettlementListEditModel.getTypeList uses, so a change to that endpoint affects both screens.
     */
    @Override
    public Call<ResponseBody> getTypeList(Map<String, Object> parms) {
        SettlementListEditService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementListEditService.class);
        return mApiService.getDetail(parms);
    }
}
