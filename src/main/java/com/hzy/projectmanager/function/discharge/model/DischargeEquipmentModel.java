/*
 * Builds Retrofit calls for the discharge equipment screen. Each method creates a
 * DischargeEquipmentService from the shared RetrofitSingleton and returns the call for the given
 * map without running it, so the presenter decides when to enqueue it.
 */
package com.hzy.projectmanager.function.discharge.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.discharge.contract.DischargeEquipmentContract;
import com.hzy.projectmanager.function.discharge.service.DischargeEquipmentService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DischargeEquipmentModel implements DischargeEquipmentContract.Model {
    @Override
    public Call<ResponseBody> getUnloadingPlatformList(Map<String, Object> param) {
        // The map is passed on unchanged; the presenter fills in its keys.
        return RetrofitSingleton.getInstance().getRetrofit().create(DischargeEquipmentService.class).getUnloadingPlatformList(param);
    }

    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> param) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DischargeEquipmentService.class).getDetail(param);
    }
}
