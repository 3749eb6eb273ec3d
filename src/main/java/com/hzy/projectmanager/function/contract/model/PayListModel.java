/*
 * Fetches the contract payment list: getContractpaymentList on a PayListService proxy from the
 * shared Retrofit instance receives the parameter map, and its unsent Call is returned.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.PayListContract;
import com.hzy.projectmanager.function.contract.service.PayListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayListModel implements PayListContract.Model {

    @Override
    public Call<ResponseBody> getContractpaymentList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayListService.class).getContractpaymentList(params);
    }
}
