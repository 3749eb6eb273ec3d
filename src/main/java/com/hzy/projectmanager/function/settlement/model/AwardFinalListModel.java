/*
 * Builds the award final list's detail request by creating an AwardFinalListService proxy from the
 * shared Retrofit instance and returning its Call unexecuted. The caller must enqueue or execute
 * it, and a Retrofit Call can run only once.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.AwardFinalListContract;
import com.hzy.projectmanager.function.settlement.service.AwardFinalListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AwardFinalListModel implements AwardFinalListContract.Model {


    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AwardFinalListService.class)
                .getDetail(params);
    }

}
