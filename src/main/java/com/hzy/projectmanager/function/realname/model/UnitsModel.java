/*
 * Provides two requests that both go through UnitsService, created from the shared Retrofit
 * instance. They differ only in which service method is called, and each returns an unexecuted
 * Call.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.UnitsContract;
import com.hzy.projectmanager.function.realname.service.UnitsService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UnitsModel implements UnitsContract.Model {
    @Override
    public Call<ResponseBody> getTypeBarChartData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(UnitsService.class)
                .getTypeBarChartData(params);
    }

    /**
     * The param map is passed unchanged, as in the bar chart request above.
     */
    @Override
    public Call<ResponseBody> getRecordData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(UnitsService.class)
                .getRecordData(params);
    }
}
