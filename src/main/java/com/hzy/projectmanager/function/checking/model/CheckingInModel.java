/*
 * Supplies the Retrofit calls behind the clock-in screen: sending a check, fetching records for a
 * date and fetching class info. Each method builds a CheckingInService proxy from the shared
 * Retrofit instance and returns its Call unstarted, so the presenter decides when it runs.
 */
package com.hzy.projectmanager.function.checking.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.checking.contract.CheckingInContract;
import com.hzy.projectmanager.function.checking.service.CheckingInService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CheckingInModel implements CheckingInContract.Model {

    @Override
    public Call<ResponseBody> sendCheck(Map<String, Object> params) {
        // sendCheck forwards to the service method named request.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CheckingInService.class).request(params);
    }

    @Override
    public Call<ResponseBody> getDetailData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CheckingInService.class).getDetailData(map);
    }

    @Override
    public Call<ResponseBody> getClassInfo(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CheckingInService.class).getClassInfo(map);
    }
}
