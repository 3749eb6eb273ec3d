/*
 * Builds the settlement list edit requests from SettlementListEditService through the shared
 * Retrofit instance and returns them as unsent Calls.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.SettlementListEditContract;
import com.hzy.projectmanager.function.settlement.service.SettlementListEditService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class SettlementListEditModel implements SettlementListEditContract.Model {

    /**
     * getTypeList maps to the service's getDetail and getDetailData below maps to getDetails; the
     * two service names differ by one letter, so keep them apart when editing.
     */
    @Override
    public Call<ResponseBody> getTypeList(Map<String, Object> parms) {
        SettlementListEditService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementListEditService.class);
        return mApiService.getDetail(parms);
    }

    @Override
    public Call<ResponseBody> getDetailData(Map<String, Object> parms) {
        SettlementListEditService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementListEditService.class);
        return mApiService.getDetails(parms);
    }
}
