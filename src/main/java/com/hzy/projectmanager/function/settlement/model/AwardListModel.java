/*
 * Gives the award list its detail request: each call creates an AwardListService proxy from the
 * shared Retrofit instance and hands the resulting Call back unexecuted for the caller to run.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.AwardListContract;
import com.hzy.projectmanager.function.settlement.service.AwardListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AwardListModel implements AwardListContract.Model {

    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AwardListService.class)
                .getDetail(params);
    }

}
