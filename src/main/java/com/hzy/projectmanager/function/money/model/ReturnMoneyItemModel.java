/*
 * Mirrors ReturnMoneyEditModel and sends five of its six requests to ReturnMoneyEditService. The
 * one exception is getContract, which goes to ReturnMoneyItemService's settlement list. Each
 * method builds a proxy from the shared Retrofit instance and returns the call without sending it.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyItemContract;
import com.hzy.projectmanager.function.money.service.ReturnMoneyEditService;
import com.hzy.projectmanager.function.money.service.ReturnMoneyItemService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReturnMoneyItemModel implements ReturnMoneyItemContract.Model {


    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).getinfo(params);
    }

    @Override
    public Call<ResponseBody> getFundsDetailInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).getFundsDetailInfo(params);
    }

    /**
     * Despite the method name, this issues ReturnMoneyItemService.getSettlementList, so the
     * response has that endpoint's shape rather than ReturnMoneyEditService.getContract's.
     */
    @Override
    public Call<ResponseBody> getContract(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyItemService.class).getSettlementList(params);
    }

    @Override
    public Call<ResponseBody> fundsReturnInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).fundsReturnInfo(params);
    }

    @Override
    public Call<ResponseBody> save(Map<String, Object> params) {
        // Same plain-map save as ReturnMoneyEditModel.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).save(params);
    }

    @Override
    public Call<ResponseBody> audio(Map<String, Object> params) {
        // Same ReturnMoneyEditService audio request as the edit model.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).audio(params);
    }
}
