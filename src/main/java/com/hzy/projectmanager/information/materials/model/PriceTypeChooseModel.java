/*
 * Builds unexecuted Retrofit calls for the two category endpoints from the app-wide Retrofit
 * instance. The caller must enqueue or execute the returned call. Each method creates a fresh
 * service proxy on each call.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.PriceTypeChooseContract;
import com.hzy.projectmanager.information.materials.service.PriceTypeChooseService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PriceTypeChooseModel implements PriceTypeChooseContract.Model {

    @Override
    public Call<ResponseBody> getClassifyList(String path) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PriceTypeChooseService.class)
                .getClassifyList(path);
    }

    @Override
    public Call<ResponseBody> getClassifyListForCode(String path) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PriceTypeChooseService.class)
                .getClassifyListForCode(path);
    }
}
