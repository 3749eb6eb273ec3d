/*
 * Provides the roster, class and credit requests, each creating its service from the shared
 * Retrofit instance. Every method passes the param map through unchanged and returns an unexecuted
 * Call.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.LabourRealContract;
import com.hzy.projectmanager.function.realname.service.ClassService;
import com.hzy.projectmanager.function.realname.service.CreditService;
import com.hzy.projectmanager.function.realname.service.LabourRealService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LabourRealModel implements LabourRealContract.Model {
    @Override
    public Call<ResponseBody> getRosterRequest(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(LabourRealService.class)
                .request(params);
    }

    /**
     * The class list is served by ClassService, separate from the roster service above.
     */
    @Override
    public Call<ResponseBody> getClassRequest(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(ClassService.class)
                .request(params);
    }

    /**
     * Credit data comes from CreditService.
     */
    @Override
    public Call<ResponseBody> getCreditRequest(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(CreditService.class)
                .request(params);
    }
}
