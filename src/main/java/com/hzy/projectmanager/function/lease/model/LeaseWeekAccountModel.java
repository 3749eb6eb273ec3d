/*
 * Builds the Retrofit calls for the weekly account screen: listing weekly materials, posting a
 * quit request as a raw body, and listing equipment names. Each returns an unsent Call from
 * LeaseWeekAccountService.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekAccountContract;
import com.hzy.projectmanager.function.lease.service.LeaseWeekAccountService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeaseWeekAccountModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseWeekAccountModel implements LeaseWeekAccountContract.Model{


    @Override
    public Call<ResponseBody> getWeekMaterialList(Map<String,Object> map) {
        // Map-based request, so every parameter comes from the caller's map.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekAccountService.class)
                .getWeekMaterialList(map);
    }

    @Override
    public Call<ResponseBody> quitWeekMaterialRequest(RequestBody body) {
        // Unlike its siblings, this call takes a prebuilt RequestBody rather than a map.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekAccountService.class)
                .quitWeekMaterialRequest(body);
    }

    @Override
    public Call<ResponseBody> getEquipmentNameList(Map<String,Object> map) {
        // Returns the equipment-name lookup call, with the map forwarded unchanged.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekAccountService.class)
                .getEquipmentNameList(map);
    }
}
