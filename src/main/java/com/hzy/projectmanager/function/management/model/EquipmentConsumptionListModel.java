/*
 * Builds the getEquipmentConsumption request from a data map through the shared Retrofit instance
 * and returns it unsent, so the caller decides whether to execute or enqueue it.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.EquipmentConsumptionListContract;
import com.hzy.projectmanager.function.management.service.EquipmentConsumptionListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EquipmentConsumptionListModel implements EquipmentConsumptionListContract.Model {

    @Override
    public Call<ResponseBody> getEquipmentConsumption(Map<String, Object> data) {
        // A Retrofit Call runs only once, so clone it to repeat the request.
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentConsumptionListService.class).getEquipmentConsumption(data);
    }
}
