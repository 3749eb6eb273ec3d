/*
 * Supplies the engineering visa list's four requests: the list load, getBidFileSongshen,
 * bidselfauditcancelact and bidselfauditdel. Each method creates an EngineeringVisaListService
 * proxy from the shared Retrofit instance, forwards the params map unchanged and returns the Call
 * unexecuted for the presenter to run.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaListContract;
import com.hzy.projectmanager.function.settlement.service.EngineeringVisaListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EngineeringVisaListModel implements EngineeringVisaListContract.Model {



    @Override
    public Call<ResponseBody> getBidProjectList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(EngineeringVisaListService.class)
                .getBidProjectList(params);
    }

    @Override
    public Call<ResponseBody> getBidFileSongshen(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(EngineeringVisaListService.class)
                .getBidFileSongshen(params);
    }

    /**
     * Forwards to the service method of the identical name. The params map must already carry the
     * keys that endpoint expects, since nothing is added here.
     */
    @Override
    public Call<ResponseBody> bidselfauditcancelact(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(EngineeringVisaListService.class)
                .bidselfauditcancelact(params);
    }

    @Override
    public Call<ResponseBody> bidselfauditdel(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(EngineeringVisaListService.class)
                .bidselfauditdel(params);
    }
}
