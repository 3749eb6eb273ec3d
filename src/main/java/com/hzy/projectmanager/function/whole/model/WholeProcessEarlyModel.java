/*
 * Model for the early-stage list: getInformationList and delete each build a
 * WholeProcessEarlyService proxy from the shared Retrofit instance and return an unstarted Call
 * carrying the presenter's query map.
 */
package com.hzy.projectmanager.function.whole.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.whole.contract.WholeProcessEarlyContract;
import com.hzy.projectmanager.function.whole.service.WholeProcessEarlyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WholeProcessEarlyModel implements WholeProcessEarlyContract.Model {
    @Override
    public Call<ResponseBody> getInformationList(Map<String, Object> map) {
        // The contract's getInformationList is served by the service method spelled
        // getCunstomerList.
        return RetrofitSingleton.getInstance().getRetrofit().create(
                WholeProcessEarlyService.class).getCunstomerList(map);
    }

    @Override
    public Call<ResponseBody> delete(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                WholeProcessEarlyService.class).delete(map);
    }
}
