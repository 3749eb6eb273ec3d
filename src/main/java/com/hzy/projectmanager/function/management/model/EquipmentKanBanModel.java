/*
 * Gives the equipment kanban contract four request builders, each mapping a parameter map to one
 * EquipmentKanBanService endpoint through the shared Retrofit instance. The Calls come back unsent
 * and independent, so callers may fire them in any order or together, and no state is kept between
 * them.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.EquipmentKanBanContract;
import com.hzy.projectmanager.function.management.service.EquipmentKanBanService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EquipmentKanBanModel implements EquipmentKanBanContract.Model {
    @Override
    public Call<ResponseBody> getEquipmentStatisticsChartData(Map<String, Object> db) {
        // Each method creates its own service proxy from the singleton rather than keeping one in
        // a field.
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentKanBanService.class).getEquipmentStatisticsChartData(db);
    }

    @Override
    public Call<ResponseBody> getEquipmentUseChartData(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentKanBanService.class).getEquipmentUseChartData(db);
    }

    @Override
    public Call<ResponseBody> getEquipmentConsumption(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentKanBanService.class).getEquipmentConsumption(data);
    }

    @Override
    public Call<ResponseBody> getEquipmentLeaseChartData(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentKanBanService.class).getEquipmentLeaseChartData(db);
    }

}
