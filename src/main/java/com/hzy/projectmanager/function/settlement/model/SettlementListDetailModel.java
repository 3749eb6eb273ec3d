/*
 * Builds the settlement list detail requests, both from SettlementListDetailService obtained
 * through the shared Retrofit instance; each method returns an unsent Call.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.SettlementListDetailContract;
import com.hzy.projectmanager.function.settlement.service.SettlementListDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: model
 */
public class SettlementListDetailModel implements SettlementListDetailContract.Model {

    /**
     * getDetailData is served by the service's getDetail method, and the map is passed through
     * unchanged.
     */
    @Override
    public Call<ResponseBody> getDetailData(Map<String, Object> parms) {
        SettlementListDetailService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementListDetailService.class);
        return mApiService.getDetail(parms);
    }

    /**
     * The type list uses this screen's own service, while the edit and visa models read theirs
     * through SettlementListEditService.getDetail.
     */
    @Override
    public Call<ResponseBody> getTypeList(Map<String, Object> parms) {
        SettlementListDetailService mApiService = RetrofitSingleton.getInstance().getRetrofit().create(SettlementListDetailService.class);
        return mApiService.getTypeList(parms);
    }
}
