/*
 * Supplies the business list screen with list, delete, send and recall calls built from a
 * BusinessService proxy on the shared Retrofit instance. Only the cost-type lookup goes through
 * BusinessDetailService, making the same request as BusinessDetailModel.getCostType. Every method
 * returns a Call that has not yet run.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BusinessContract;
import com.hzy.projectmanager.function.bid.service.BusinessDetailService;
import com.hzy.projectmanager.function.bid.service.BusinessService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BusinessModel implements BusinessContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessService.class).getData(map);
    }

    @Override
    public Call<ResponseBody> delData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessService.class).delData(map);
    }

    @Override
    public Call<ResponseBody> sendData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessService.class).sendData(map);
    }

    @Override
    public Call<ResponseBody> reCallData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessService.class).reCallData(map);
    }

    /**
     * Uses BusinessDetailService rather than BusinessService, so a change to that service's
     * getCostData affects both the list and detail screens.
     */
    @Override
    public Call<ResponseBody> getCostType(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BusinessDetailService.class).getCostData(map);
    }
}
