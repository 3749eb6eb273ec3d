/*
 * Supplies the bond screen's single data request. A BondService proxy is created from the shared
 * Retrofit instance and its Call is returned unexecuted, leaving enqueue or execute to the caller.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.BondContract;
import com.hzy.projectmanager.function.settlement.service.BondService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BondModel implements BondContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BondService.class)
                .getData(params);
    }

}
