/*
 * Builds the elevator detail request from the shared Retrofit instance for the detail presenter.
 */
package com.hzy.projectmanager.function.elevator.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.elevator.contract.ElevatorDetailContract;
import com.hzy.projectmanager.function.elevator.service.ElevatorDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ElevatorDetailModel implements ElevatorDetailContract.Model {

    @Override
    public Call<ResponseBody> getInfo(Map<String, Object> map) {
        // Retrofit creates a new service proxy on each call, and the returned call does not run
        // until the presenter enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(ElevatorDetailService.class).getInfo(map);
    }
}
