/*
 * Prepares the contract list request on NameOfTheContractService from the shared Retrofit
 * instance. The map is forwarded as given and the returned Call is not executed, which leaves
 * execution and parsing to the caller.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.contract.NameOfTheContractContract;
import com.hzy.projectmanager.function.invoice.service.NameOfTheContractService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NameOfTheContractModel implements NameOfTheContractContract.Model {
    @Override
    public Call<ResponseBody> getContractList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(NameOfTheContractService.class)
                .getContractList(map);
    }
}
