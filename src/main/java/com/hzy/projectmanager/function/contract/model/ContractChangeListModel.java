/*
 * Loads change records: the parameter map goes to getChangeRecordList on a
 * ContractChangeListService proxy from the shared Retrofit instance, and the unsent Call is
 * returned for the caller to execute or enqueue.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.ContractChangeListContract;
import com.hzy.projectmanager.function.contract.service.ContractChangeListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractChangeListModel implements ContractChangeListContract.Model {

    @Override
    public Call<ResponseBody> getChangeRecordList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ContractChangeListService.class).getChangeRecordList(params);
    }
}
