/*
 * Passes the parameter map to TrajectoryService's getContrailList through a proxy built from the
 * shared Retrofit instance, returning the call without running it.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.helmet.contract.TrajectoryContract;
import com.hzy.projectmanager.function.helmet.service.TrajectoryService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TrajectoryModel implements TrajectoryContract.Model {

    @Override
    public Call<ResponseBody> getContrailList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(TrajectoryService.class).getContrailList(params);
    }


}
