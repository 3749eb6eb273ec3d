/*
 * Maps a data map to an unsent getEquipmentList Call on the shared Retrofit instance, leaving
 * execution or enqueuing to the caller.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.EquipmentListContract;
import com.hzy.projectmanager.function.management.service.EquipmentListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EquipmentListModel  implements EquipmentListContract.Model{
    @Override
    public Call<ResponseBody> getEquipmentList(Map<String, Object> data) {
        // The map is forwarded as is, with no checks here.
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentListService.class).getEquipmentList(data);
    }
}
