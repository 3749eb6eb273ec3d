/*
 * Covers the requests a return-money edit screen needs: info, funds detail, contract, funds return
 * info, saving and audio. Every one goes to ReturnMoneyEditService. Each method builds its proxy
 * from the shared Retrofit instance and returns an unsent call.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyEditContract;
import com.hzy.projectmanager.function.money.service.ReturnMoneyEditService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReturnMoneyEditModel implements ReturnMoneyEditContract.Model {


    @Override
    public Call<ResponseBody> getinfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).getinfo(params);
    }

    @Override
    public Call<ResponseBody> getFundsDetailInfo(Map<String, Object> params) {
        // Pass-through; the caller's map must carry whatever keys the endpoint reads.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).getFundsDetailInfo(params);
    }

    @Override
    public Call<ResponseBody> getContract(Map<String, Object> params) {
        // Unlike ReturnMoneyItemModel, which sends getContract to a settlement list, this calls
        // ReturnMoneyEditService's getContract.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).getContract(params);
    }

    @Override
    public Call<ResponseBody> fundsReturnInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).fundsReturnInfo(params);
    }

    @Override
    public Call<ResponseBody> save(Map<String, Object> params) {
        // Unlike the multipart save in the pay-plan models, this save takes a plain object map
        // with no file parts.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).save(params);
    }

    @Override
    public Call<ResponseBody> audio(Map<String, Object> params) {
        // Forwards to ReturnMoneyEditService's audio with the map unchanged.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyEditService.class).audio(params);
    }
}
