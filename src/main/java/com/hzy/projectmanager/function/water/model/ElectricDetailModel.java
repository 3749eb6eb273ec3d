/*
 * Supplies the detail request. Each getData call creates an ElectricDetailService from the shared
 * Retrofit instance and returns its unexecuted call for the given parameters. Enqueueing and body
 * parsing are left to the presenter.
 */
package com.hzy.projectmanager.function.water.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.water.contract.ElectricDetailContract;
import com.hzy.projectmanager.function.water.service.ElectricDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ElectricDetailModel implements ElectricDetailContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ElectricDetailService.class).getData(map);
    }
}
