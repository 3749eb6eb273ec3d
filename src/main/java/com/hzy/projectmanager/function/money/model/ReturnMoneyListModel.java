/*
 * Serves a return-money list: the list query plus delete, cancel and approval actions, all on
 * ReturnMoneyListService. Each method returns an unsent call built from the shared Retrofit
 * instance.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyListContract;
import com.hzy.projectmanager.function.money.service.ReturnMoneyListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReturnMoneyListModel implements ReturnMoneyListContract.Model {
    @Override
    public Call<ResponseBody> getInvoiceList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyListService.class).getInvoiceList(params);
    }

    @Override
    public Call<ResponseBody> delete(Map<String, Object> params) {
        // The record to act on must already be in the map, because it is forwarded as is.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyListService.class).delete(params);
    }

    @Override
    public Call<ResponseBody> cancelAct(Map<String, Object> params) {
        // A returned call can run only once; cloning it allows a retry.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyListService.class).cancelAct(params);
    }

    @Override
    public Call<ResponseBody> approval(Map<String, Object> params) {
        // Forwards the map to ReturnMoneyListService's approval unchanged.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyListService.class).approval(params);
    }
}
