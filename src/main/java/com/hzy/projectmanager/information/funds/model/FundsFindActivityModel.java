/*
 * Builds a Retrofit service from the shared RetrofitSingleton on each save call and returns the
 * unexecuted Call from its saveConstructionLog method. The caller decides how to run it, and the
 * presenter enqueues it.
 */
package com.hzy.projectmanager.information.funds.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.funds.contract.FundsFindActivityContract;
import com.hzy.projectmanager.information.funds.service.FundsFindActivityService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class FundsFindActivityModel implements FundsFindActivityContract.Model {
    @Override
    public Call<ResponseBody> save(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(FundsFindActivityService.class).saveConstructionLog(requestBody);
    }
}
