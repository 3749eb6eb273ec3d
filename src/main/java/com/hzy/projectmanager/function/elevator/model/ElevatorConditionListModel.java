/*
 * Supplies the elevator list request to the list presenter by creating the service from the shared
 * Retrofit instance.
 */
package com.hzy.projectmanager.function.elevator.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.elevator.contract.ElevatorConditionListContract;
import com.hzy.projectmanager.function.elevator.service.ElevatorConditionListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ElevatorConditionListModel implements ElevatorConditionListContract.Model {

    @Override
    public Call<ResponseBody> getElevatorList(Map<String, Object> map) {
        // Returns the call without enqueuing it, so the caller chooses the callback. Each map
        // entry becomes a query parameter.
        return RetrofitSingleton.getInstance().getRetrofit().create(ElevatorConditionListService.class).getElevatorList(map);
    }
}
