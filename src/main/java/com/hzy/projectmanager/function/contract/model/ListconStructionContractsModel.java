/*
 * Fetches the construction contract list by forwarding the parameter map to constructionList on a
 * ListconStructionContractsService proxy built from the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ListconStructionContractsContract;
import com.hzy.projectmanager.function.contract.service.ListconStructionContractsService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ListconStructionContractsModel implements ListconStructionContractsContract.Model {

    @Override
    public Call<ResponseBody> constructionList(Map<String, Object> params) {
        // The returned Call is unsent; the caller executes or enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(ListconStructionContractsService.class).constructionList(params);
    }
}
